package com.ixtafen.weeronline.data.legacy.models

import com.squareup.moshi.Json
import com.ixtafen.weeronline.data.models.WeatherSymbol

// Daily forecast in the legacy JSON format, mapped field by field from the API response.
data class LegacyDailyForecast(
    @Json(name = "forecast_date")
    val forecastDate: String,
    @Json(name = "precipitation_amount")
    val precipitationAmount: Double,
    @Json(name = "precipitation_percentage")
    val precipitationPercentage: Int,
    @Json(name = "sunshine_minutes")
    val sunshineMinutes: Int,
    @Json(name = "sunshine_percentage")
    val sunshinePercentage: Int,
    @Json(name = "feels_like_temperature_max")
    val feelsLikeTemperatureMax: Double,
    @Json(name = "temperature_max")
    val temperatureMax: Double,
    @Json(name = "temperature_min")
    val temperatureMin: Double,
    @Json(name = "temperature_afternoon")
    val temperatureAfternoon: Double = 0.0,
    @Json(name = "temperature_evening")
    val temperatureEvening: Double = 0.0,
    @Json(name = "temperature_morning")
    val temperatureMorning: Double = 0.0,
    @Json(name = "temperature_night")
    val temperatureNight: Double = 0.0,
    @Json(name = "thunderstorm_percentage")
    val thunderstormPercentage: Int,
    @Json(name = "uv_index")
    val uvIndex: Int,
    @Json(name = "weather_digit")
    val weatherDigit: Int,
    @Json(name = "weather_symbol")
    val weatherSymbol: WeatherSymbol.Legacy,
    @Json(name = "weather_symbol_afternoon")
    val weatherSymbolAfternoon: WeatherSymbol.Legacy,
    @Json(name = "weather_symbol_evening")
    val weatherSymbolEvening: WeatherSymbol.Legacy,
    @Json(name = "weather_symbol_morning")
    val weatherSymbolMorning: WeatherSymbol.Legacy,
    @Json(name = "weather_symbol_night")
    val weatherSymbolNight: WeatherSymbol.Legacy,
    @Json(name = "wind_direction")
    val windDirection: String,
    @Json(name = "wind_speed_bft")
    val windSpeedBft: Int,
    @Json(name = "wind_speed_ms")
    val windSpeedMs: Double
)
