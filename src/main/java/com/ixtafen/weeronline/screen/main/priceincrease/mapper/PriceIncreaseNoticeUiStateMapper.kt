/*
 * Converts a domain PriceIncreaseNotice into the UI state for the notice screen. It copies the
 * name and both prices unchanged, formats the effective date and picks a string resource for the
 * billing period.
 */
package com.ixtafen.weeronline.screen.main.priceincrease.mapper

import com.ixtafen.weeronline.domain.subscription.model.BillingPeriod
import com.ixtafen.weeronline.domain.subscription.model.PriceIncreaseNotice
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.ui.screens.subscription.PriceIncreaseNoticeUiState
import com.ixtafen.weeronline.util.TimeFormat
import com.ixtafen.weeronline.util.getFormattedTime
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@OptIn(ExperimentalTime::class)
class PriceIncreaseNoticeUiStateMapper(
    private val formatDate: (Instant) -> String = { getFormattedTime(it.toEpochMilliseconds(), TimeFormat.DayLongMonth) },
) {
    fun map(notice: PriceIncreaseNotice): PriceIncreaseNoticeUiState =
        PriceIncreaseNoticeUiState(
            subscriptionName = notice.subscriptionName,
            currentPrice = notice.currentPrice,
            newPrice = notice.newPrice,
            effectiveDate = formatDate(notice.effectiveDate),
            billingPeriodLabel = when (notice.billingPeriod) {
                BillingPeriod.Monthly -> R.string.subscription_period_per_month
                BillingPeriod.Yearly -> R.string.subscription_period_per_year
            },
        )
}
