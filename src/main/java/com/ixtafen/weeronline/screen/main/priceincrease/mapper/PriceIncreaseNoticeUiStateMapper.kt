package com.ixtafen.weeronline.screen.main.priceincrease.mapper

import app.ui.helpers.DateFormat
import app.ui.helpers.ValueMapper
import com.ixtafen.weeronline.domain.subscription.model.BillingPeriod
import com.ixtafen.weeronline.domain.subscription.model.PriceIncreaseNotice
import com.ixtafen.weeronline.ui.AppResources
import com.ixtafen.weeronline.ui.screens.subscription.PriceIncreaseNoticeUiState
import kotlin.time.Instant

/**
 * formatDate can be injected and defaults to a day-month format.
 */
class PriceIncreaseNoticeUiStateMapper(
    private val formatDate: (Instant) -> String = ValueMapper(dateFormat = DateFormat.DayMonth),
) {
    /**
     * Prices pass through unchanged; only the effective date is turned into text here.
     */
    fun map(notice: PriceIncreaseNotice): PriceIncreaseNoticeUiState =
        PriceIncreaseNoticeUiState(
            subscriptionName = notice.subscriptionName,
            currentPrice = notice.currentPrice,
            newPrice = notice.newPrice,
            effectiveDate = formatDate(notice.effectiveDate),
            billingPeriodLabel = when (notice.billingPeriod) {
                BillingPeriod.Monthly -> AppResources.string.subscription_period_per_month
                BillingPeriod.Yearly -> AppResources.string.subscription_period_per_year
            },
        )
}
