package com.ixtafen.weeronline.data.wintersport

import com.squareup.moshi.Json

/**
 * All fields are nullable, so an absent or null JSON value becomes null. Prices are in the
 * currency given by currency.
 */
data class WinterSportSkiPass(
    @Json(name = "currency")
    val currency: String?,
    /** Daily Adult price */
    @Json(name = "dailyAdultPrice")
    val dailyAdultPrice: Double?,
    /** Daily Child price */
    @Json(name = "dailyChildPrice")
    val dailyChildPrice: Double?,
    /** Daily Youth price */
    @Json(name = "dailyYouthPrice")
    val dailyYouthPrice: Double?,
    /** Daily Senior price */
    @Json(name = "dailySeniorPrice")
    val dailySeniorPrice: Double?,
    @Json(name = "name")
    val name: String?,
)
