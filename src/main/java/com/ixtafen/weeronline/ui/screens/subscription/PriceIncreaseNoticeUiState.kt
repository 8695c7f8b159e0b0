/*
 * Holds the notice's display data: pre-formatted text plus a billing-period string resource id.
 */
package com.ixtafen.weeronline.ui.screens.subscription

data class PriceIncreaseNoticeUiState(
    val subscriptionName: String,
    val currentPrice: String,
    val newPrice: String,
    val effectiveDate: String,
    val billingPeriodLabel: Int,
)
