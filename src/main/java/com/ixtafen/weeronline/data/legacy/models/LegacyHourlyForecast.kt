/*
 * Holds one hour of a legacy forecast as read from JSON, with each snake_case key bound to a
 * camelCase property through its Moshi @Json name.
 */
package com.ixtafen.weeronline.data.legacy.models

import com.squareup.moshi.Json
import com.ixtafen.weeronline.data.models.WeatherSymbol

/**
 * Only weatherDigitExplained is nullable; forecastDate and windDirection stay raw strings.
 * LegacyWeatherSymbolAdapter strips underscores from the symbol string before the enum valueOf
 * lookup, and an unmatched name throws.
 */
data class LegacyHourlyForecast(
    @Json(name = "feels_like_temperature") val feelsLikeTemperature: Double,
    @Json(name = "forecast_date") val forecastDate: String,
    @Json(name = "precipitation_amount") val precipitationAmount: Double,
    @Json(name = "precipitation_percentage") val precipitationPercentage: Int,
    @Json(name = "sunshine_minutes") val sunshineMinutes: Int,
    @Json(name = "sunshine_percentage") val sunshinePercentage: Int,
    @Json(name = "temperature") val temperature: Double,
    @Json(name = "weather_digit") val weatherDigit: Int,
    @Json(name = "weather_digit_explained") val weatherDigitExplained: String?,
    @Json(name = "weather_symbol") val weatherSymbol: WeatherSymbol.Legacy,
    @Json(name = "wind_direction") val windDirection: String,
    @Json(name = "wind_speed_bft") val windSpeedBft: Int,
    @Json(name = "wind_speed_ms") val windSpeedMs: Double
)
