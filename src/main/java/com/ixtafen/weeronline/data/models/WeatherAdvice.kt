/*
 * Models one weather advice record that is read from and written to JSON with Moshi, along with
 * its nested value types. The animation and link fields are enums, and the two adapter classes map
 * them to and from their raw JSON values rather than their names. The companion's parseJson and
 * the member toJson convert the whole record to and from JSON through the shared helpers.
 */
package com.ixtafen.weeronline.data.models

import com.squareup.moshi.FromJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson
import com.ixtafen.weeronline.data.util.fromJson
import com.ixtafen.weeronline.data.util.toJson
import kotlin.math.roundToInt

data class WeatherAdvice(
    @Json(name = "id") val id: String? = null,
    @Json(name = "score") val score: Int? = null,
    @Json(name = "replacements") val replacements: Replacements?,
    @Json(name = "animationId") val animation: WeatherAnimation,
    @Json(name = "link") val link: WeatherLink,
    @Json(name = "message") val message: String,
    @Json(name = "text") val text: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "full_text") val fullText: String? = null,
) {

    /**
     * Every field is nullable and defaults to null, so a missing key simply leaves that value
     * unset.
     */
    data class Replacements(
        val startTime: Long? = null,
        val stopTime: Long? = null,
        val endOfForecastTime: Long? = null,
        val symbolText: String? = null,
        val dayPartText: String? = null
    )

    enum class WeatherAnimation(val value: Int) {
        UNKNOWN(-1),
        SUNNY_WARM(1),
        CLOUDY(2),
        DRY(3),
        RAINING(4),
        ALARM_YELLOW(5),
        ALARM_ORANGE(6),
        ALARM_RED(7),
        SUPER_HOT(8),
        SUPER_COLD(9),
        FRESH_BREEZE(10),
        DRY_RAINING(11),
        RAINING_DRY(12),
        CLOUDY_SUNNY_WARM(13),
        SUNNY_WARM_CLOUDY(14),
        SUNNY_COLD(15),
        SNOW(16),
        CLOUDY_SUNNY_COLD(17),
        SUNNY_COLD_CLOUDY(18),
        CLOUDY_RAINING(19),
        RAINING_CLOUDY(20),
        SUNNY_COLD_SNOW(21),
        SNOW_SUNNY_COLD(22),
        CLOUDY_SNOW(23),
        SNOW_CLOUDY(24)
    }

    class WeatherAnimationAdapter {
        // Accepts the animation id as an integer or as a decimal number, rounded
        @FromJson
        fun fromJson(json: String): WeatherAnimation =
            WeatherAnimation.values().first { it.value == (json.toIntOrNull() ?: json.toDouble().roundToInt()) }

        @ToJson
        fun toJson(weatherAnimation: WeatherAnimation): Int {
            return weatherAnimation.value
        }
    }

    enum class WeatherLink(val value: String) {
        UNKNOWN(""),
        WEATHER_ALARM("weather_alarm"),
        NOW("now"),
        HAY_FEVER("hay_fever"),
        _48_H("48_h"),
        RAIN_RADAR("rain_radar"),
        RAIN_GRAPH("rain_graph"),
        _14_DAYS("14_days"),
        WEATHER_TEXT("weather_text"),
        WINTER_SPORT("wintersport"),
    }

    /**
     * Matching is exact and case-sensitive, so an empty string gives UNKNOWN and any unlisted
     * string makes first throw NoSuchElementException.
     */
    class WeatherLinkAdapter {
        @FromJson
        fun fromJson(json: String): WeatherLink =
            WeatherLink.values().first { it.value == json }

        @ToJson
        fun toJson(weatherLink: WeatherLink): String {
            return weatherLink.value
        }
    }

    fun toJson(): String {
        return this.toJson<WeatherAdvice>()
    }

    companion object {
        fun parseJson(json: String): WeatherAdvice {
            // A null result from the helper is turned into a JsonDataException, so callers never
            // receive null.
            return fromJson<WeatherAdvice>(json) ?: throw JsonDataException()
        }

        const val ID_PHOTOGRAPHY = "Photography"
        const val ID_GOLDEN_HOUR = "GoldenHour"
    }
}
