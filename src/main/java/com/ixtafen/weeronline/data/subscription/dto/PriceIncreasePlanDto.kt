/*
 * Describes one affected plan: its identifiers, old prices grouped by purchase-date tier and new
 * per-country prices, all nullable.
 */
package com.ixtafen.weeronline.data.subscription.dto

data class PriceIncreasePlanDto(
    val productId: String?,
    val basePlanId: String?,
    val subscriptionName: String?,
    val billingPeriod: String?,
    val subscribedBefore: String?,
    val oldPriceTiers: List<PriceTierDto>?,
    val newPrices: List<CountryPriceDto>?,
)
