/*
 * Holds the two subscription use cases the notice view model calls: one loads the notice and one
 * records that it was shown.
 */
package com.ixtafen.weeronline.screen.main.priceincrease

import com.ixtafen.weeronline.domain.subscription.usecase.GetPriceIncreaseNoticeUseCase
import com.ixtafen.weeronline.domain.subscription.usecase.MarkPriceIncreaseNoticeShownUseCase

data class PriceIncreaseNoticeUseCases(
    val getPriceIncreaseNotice: GetPriceIncreaseNoticeUseCase,
    val markPriceIncreaseNoticeShown: MarkPriceIncreaseNoticeShownUseCase,
)
