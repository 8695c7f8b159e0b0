/*
 * Holds a dated weather text with a title and summary, converted to and from JSON through the
 * shared fromJson and toJson helpers.
 */
package com.ixtafen.weeronline.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonDataException
import com.ixtafen.weeronline.data.util.fromJson
import com.ixtafen.weeronline.data.util.toJson

data class DefaultWeatherText(
    @Json(name = "date") val date: String,
    @Json(name = "title") val title: String,
    @Json(name = "summary") val summary: String,
    @Json(name = "text") val text: String
) : WeatherText() {
    fun toJson(): String = this.toJson(DefaultWeatherText::class)

    companion object {
        // Throws JsonDataException when fromJson returns null, so callers never receive a null
        // result.
        fun parseJson(json: String): DefaultWeatherText =
            json.fromJson(DefaultWeatherText::class) ?: throw JsonDataException()
    }
}
