/*
 * Links a country code to a currency code and a price kept as text.
 */
package com.ixtafen.weeronline.domain.subscription.model

data class CountryPrice(
    val countryCode: String,
    val currencyCode: String,
    val price: String
)
