/*
 * Declares the suspend calls for forecasts, weather text, weather maps and advice. Forecast calls
 * are keyed by city id and return non-null values, while weather text and maps take a country id
 * and, like the advice calls, may return null. The deviceId of getWeatherAdvice is optional and
 * defaults to null.
 */
package com.ixtafen.weeronline.data.repository

import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.data.models.WeatherAdvice
import com.ixtafen.weeronline.data.models.WeatherText
import com.ixtafen.weeronline.data.weathermap.WeatherMapForecast

interface ForecastRepository {
    suspend fun getCurrentForecast(cityId: Int): Forecast
    suspend fun get48HoursForecast(cityId: Int): List<Forecast>
    suspend fun get2DaysForecast(cityId: Int): List<Forecast>
    suspend fun get14DaysForecast(cityId: Int): List<Forecast>
    suspend fun getWeatherText(countryId: Int): WeatherText?
    suspend fun getWeatherMap(countryId: Int, cityId: Int): WeatherMapForecast?
    suspend fun getWeatherAdvice(cityId: Int, deviceId: String? = null): WeatherAdvice?
    suspend fun getPhotographyWeatherAdvice(cityId: Int): WeatherAdvice?
    suspend fun getGoldenHourWeatherAdvice(cityId: Int): WeatherAdvice?
}
