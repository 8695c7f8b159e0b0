/*
 * Builds the price increase notice screen's dependencies. It groups the get and mark-shown use
 * cases into one holder, then builds the view model from that holder, the tracker and the
 * navigator. The view model is returned typed as ViewModel, under a key naming
 * PriceIncreaseNoticeViewModel.
 */
package com.ixtafen.weeronline.screen.main.priceincrease

import androidx.lifecycle.ViewModel
import com.ixtafen.weeronline.domain.subscription.analytics.PriceIncreaseNoticeTracker
import com.ixtafen.weeronline.domain.subscription.usecase.GetPriceIncreaseNoticeUseCase
import com.ixtafen.weeronline.domain.subscription.usecase.MarkPriceIncreaseNoticeShownUseCase
import com.ixtafen.weeronline.injection.ViewModelKey
import com.ixtafen.weeronline.screen.main.priceincrease.mapper.PriceIncreaseNoticeUiStateMapper
import com.ixtafen.weeronline.screen.main.priceincrease.navigation.PriceIncreaseNoticeNavigator

class PriceIncreaseNoticeScreenBuilder {

    /**
     * Bundling both use cases lets the view model take a single parameter, and the grouping adds
     * no logic of its own.
     */
    fun providesPriceIncreaseNoticeUseCases(
        getPriceIncreaseNotice: GetPriceIncreaseNoticeUseCase,
        markPriceIncreaseNoticeShown: MarkPriceIncreaseNoticeShownUseCase,
    ): PriceIncreaseNoticeUseCases = PriceIncreaseNoticeUseCases(
        getPriceIncreaseNotice = getPriceIncreaseNotice,
        markPriceIncreaseNoticeShown = markPriceIncreaseNoticeShown,
    )

    /**
     * The mapper is constructed here with no arguments instead of being taken as a parameter, so
     * each view model this call builds gets its own instance.
     */
    @ViewModelKey(PriceIncreaseNoticeViewModel::class)
    @OptIn(kotlin.time.ExperimentalTime::class)
    fun providesPriceIncreaseNoticeViewModel(
        useCases: PriceIncreaseNoticeUseCases,
        tracker: PriceIncreaseNoticeTracker,
        navigator: PriceIncreaseNoticeNavigator,
    ): ViewModel = PriceIncreaseNoticeViewModel(
        useCases = useCases,
        tracker = tracker,
        navigator = navigator,
        uiStateMapper = PriceIncreaseNoticeUiStateMapper(),
    )
}
