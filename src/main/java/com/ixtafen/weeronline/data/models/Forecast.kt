package com.ixtafen.weeronline.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonDataException
import com.ixtafen.weeronline.data.util.fromJson
import com.ixtafen.weeronline.data.util.toJson

/**
 * Forecast data
 *
 * Depending on the [Interval], some fields may be present, some not.
 *
 * @property dayPart current [DayPart] / time of day
 * @property intervalStart interval start
 * @property digits digits
 * @property temperature temperature
 * @property sunshine sunshine
 * @property wind wind
 * @property weatherSymbol symbol and description
 * @property precipitation precipitation
 */
data class Forecast(
    @Json(name = "dayPart") val dayPart: DayPart?,
    @Json(name = "intervalStart") val intervalStart: IntervalStart,
    @Json(name = "digits") val digits: Digits?,
    @Json(name = "temperature") val temperature: Temperature?,
    @Json(name = "sunshine") val sunshine: Sunshine?,
    @Json(name = "wind") val wind: Wind?,
    @Json(name = "weatherSymbol") val weatherSymbol: WeatherSymbol?,
    @Json(name = "precipitation") val precipitation: Precipitation?,
) {
    /**
     * Forecast interval
     *
     * @property value 1H / 3H / 1D
     */
    enum class Interval(val value: String) {
        I1H("1H"),
        I3H("3H"),
        I1D("1D")
    }

    /**
     * Generate JSON-encoded [String] of [Forecast]
     *
     * @return [String]
     */
    fun toJson(): String {
        return toJson(this, Forecast::class)
    }

    companion object {
        /**
         * Parse [Forecast] from JSON-encoded [String]
         *
         * @throws JsonDataException if no [Forecast] could be parsed from the specified [String]
         * @param json JSON-encoded [String]
         * @return [Forecast]
         */
        fun parseJson(json: String): Forecast {
            // A null result from fromJson becomes a JsonDataException, so callers get either a
            // Forecast or an exception, never null.
            return fromJson(json, Forecast::class) ?: throw JsonDataException()
        }
    }
}
