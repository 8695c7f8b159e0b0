/*
 * Holds one country's price and currency as raw strings that may be null.
 */
package com.ixtafen.weeronline.data.subscription.dto

data class CountryPriceDto(
    val country: String?,
    val currency: String?,
    val price: String?,
)
