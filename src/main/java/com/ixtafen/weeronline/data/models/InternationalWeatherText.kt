/*
 * Holds an optional climate text and weather text, each null when its key is absent, with JSON
 * conversion through the shared helpers.
 */
package com.ixtafen.weeronline.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonDataException
import com.ixtafen.weeronline.data.util.fromJson
import com.ixtafen.weeronline.data.util.toJson

data class InternationalWeatherText(
    @Json(name = "climate_text") val climateText: String? = null,
    @Json(name = "weather_text") val weatherText: String? = null
) : WeatherText() {
    fun toJson(): String = this.toJson(InternationalWeatherText::class)

    companion object {
        // A null from fromJson becomes a JsonDataException, so callers never get null.
        fun parseJson(json: String): InternationalWeatherText =
            json.fromJson(InternationalWeatherText::class) ?: throw JsonDataException()
    }
}
