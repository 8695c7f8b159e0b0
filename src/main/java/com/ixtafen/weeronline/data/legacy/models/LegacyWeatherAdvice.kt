/*
 * Models a legacy advice item that Moshi fills from JSON. The message getter renames snake_case
 * placeholder names in the raw text to camelCase, while Replacements keeps the snake_case names.
 */
package com.ixtafen.weeronline.data.legacy.models

import com.squareup.moshi.Json
import com.ixtafen.weeronline.data.models.WeatherAdvice

/**
 * score, text, title and fullText default to null; replacements is nullable but has no default.
 */
data class LegacyWeatherAdvice(
    @Json(name = "score") val score: Int? = null,

    @Json(name = "replacements") val replacements: Replacements?,

    @Json(name = "animation") val animation: WeatherAdvice.WeatherAnimation,

    @Json(name = "link") val link: WeatherAdvice.WeatherLink,

    // The raw message text as delivered
    @Json(name = "message") internal val _message: String,

    @Json(name = "text") val text: String? = null,

    @Json(name = "title") val title: String? = null,

    @Json(name = "full_text") val fullText: String? = null
) {

    /**
     * The text is rebuilt on every access and is not cached, so for example "after start_time_utc"
     * reads "after startTime".
     */
    val message: String
        // Return the message with its snake_case placeholder names converted to camelCase
        get() = _message
            .replace("start_time_utc", "startTime")
            .replace("stop_time_utc", "stopTime")
            .replace("end_of_forecast_time_utc", "endOfForecastTime")
            .replace("symbol_text", "symbolText")
            .replace("day_part_text", "dayPartText")

    data class Replacements(
        val start_time_utc: String? = null,
        val stop_time_utc: String? = null,
        val end_of_forecast_time_utc: String? = null,
        val symbol_text: String? = null,
        val day_part_text: String? = null
    )
}
