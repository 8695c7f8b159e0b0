@file:OptIn(kotlin.time.ExperimentalTime::class)

package com.ixtafen.weeronline.domain.subscription.model

import kotlin.time.Instant

/**
 * Represents a price tier for a subscription plan.
 */
data class PriceTier(
    val purchasedBefore: Instant?,
    val prices: List<CountryPrice>,
)
