/*
 * Holds one rain graph point: a timestamp, a precipitation intensity and level, and a minutes
 * value, with JSON conversion through the shared helpers.
 */
package com.ixtafen.weeronline.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonDataException
import com.ixtafen.weeronline.data.util.fromJson
import com.ixtafen.weeronline.data.util.toJson

data class RainGraphDataPoint(
    @Json(name = "timestamp") val timestamp: String,
    @Json(name = "precipitationIntensity") val precipitationIntensity: Double,
    @Json(name = "precipitationLevel") val precipitationLevel: Int,
    @Json(name = "minutes") val minutes: Int
) {
    fun toJson(): String = this.toJson(RainGraphDataPoint::class)

    companion object {
        // Throws JsonDataException when fromJson returns null, so callers never receive a null
        // point.
        fun parseJson(json: String): RainGraphDataPoint =
            json.fromJson(RainGraphDataPoint::class) ?: throw JsonDataException()
    }
}
