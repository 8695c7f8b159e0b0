package com.ixtafen.weeronline.screen.main.priceincrease

import com.ixtafen.weeronline.domain.subscription.usecase.GetPriceIncreaseNoticeUseCase
import com.ixtafen.weeronline.screen.main.priceincrease.navigation.PriceIncreaseNoticeNavigator

/**
 * The Launcher decides whether the price increase notice should be shown or not.
 * It combines [GetPriceIncreaseNoticeUseCase] with [PriceIncreaseNoticeNavigator] to launch the notice.
 */
class PriceIncreaseNoticeLauncher(
    private val getPriceIncreaseNotice: GetPriceIncreaseNoticeUseCase,
    private val navigator: PriceIncreaseNoticeNavigator
) {
    /**
     * A null result from the use case means no notice is pending, and nothing is opened.
     */
    suspend fun launchIfPending() {
        if (getPriceIncreaseNotice() != null) {
            navigator.openNotice()
        }
    }
}
