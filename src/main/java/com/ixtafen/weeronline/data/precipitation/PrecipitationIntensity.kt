package com.ixtafen.weeronline.data.precipitation

import com.squareup.moshi.Json

/**
 * The model representing a precipitation forecast entry.
 */
data class PrecipitationIntensity(
    @Json(name = "precipitationrate") val precipitationRate: Double,
    @Json(name = "precipitationtype") val precipitationType: String = "rain",
    @Json(name = "timestamp") val timestampInSeconds: Long,
    @Json(name = "time") val time: String,
    @Json(name = "lightningclass") val lightningClass: Int = -1,
)
