@file:OptIn(kotlin.time.ExperimentalTime::class)

package com.ixtafen.weeronline.domain.subscription.model

import kotlin.time.Instant

/**
 * Domain model representing a price increase notice for a subscription,
 * including current and new prices.
 */
data class PriceIncreaseNotice(
    val announcementId: String,
    val productId: String,
    val subscriptionName: String,
    val currentPrice: String,
    val newPrice: String,
    val billingPeriod: BillingPeriod,
    val effectiveDate: Instant,
)
