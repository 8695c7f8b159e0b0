/*
 * Groups per-country prices under a purchasedBefore cutoff that is kept as an unparsed string.
 */
package com.ixtafen.weeronline.data.subscription.dto

data class PriceTierDto(
    val purchasedBefore: String?,
    val prices: List<CountryPriceDto>?,
)
