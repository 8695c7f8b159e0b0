@file:OptIn(kotlin.time.ExperimentalTime::class)

package com.ixtafen.weeronline.domain.subscription.model

import kotlin.time.Instant

/**
 * Domain model for a subscription plan with a price increase.
 * Represents a single plan (product + base plan) with its tiered pricing structure.
 */
data class PriceIncreasePlan(
    val productId: String,
    val basePlanId: String,
    val subscriptionName: String,
    val billingPeriod: BillingPeriod,
    val subscribedBefore: Instant?,
    val oldPriceTiers: List<PriceTier>,
    val newPrices: List<CountryPrice>,
)
