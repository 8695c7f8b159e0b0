/*
 * Declares Retrofit suspend endpoints for forecasts, advice texts and the weather map. Apart from
 * the map, each call is keyed by a geo area id passed as cityId.
 */
package com.ixtafen.weeronline.data.api

import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.data.models.WeatherAdvice
import com.ixtafen.weeronline.data.weathermap.WeatherMapResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ForecastApi {

    /**
     * The language path segment defaults to nl. Interval and both offsets are sent unchanged as
     * query values.
     */
    @GET("{language}/forecast")
    suspend fun getForecast(
        @Path("language") language: String = "nl",
        @Query("geoAreaId") cityId: Int,
        @Query("interval") interval: String,
        @Query("offsetStart") offsetStart: Int,
        @Query("offsetEnd") offsetEnd: Int
    ): List<Forecast>

    /**
     * A null deviceId makes Retrofit omit the udid parameter.
     */
    @GET("advice")
    suspend fun getAdvice(
        @Query("geoAreaId") cityId: Int,
        @Query("udid") deviceId: String?
    ): WeatherAdvice

    @GET("advice/golden")
    suspend fun getGoldenHourAdvice(
        @Query("geoAreaId") cityId: Int,
    ): WeatherAdvice

    @GET("advice/photography")
    suspend fun getPhotographyAdvice(
        @Query("geoAreaId") cityId: Int,
    ): WeatherAdvice

    /**
     * CityId defaults to null, so Retrofit leaves geoAreaId out and only countryId and days are
     * sent.
     */
    @GET("map")
    suspend fun getWeatherMap(
        @Query("countryId") countryId: Int,
        @Query("days") days: Int,
        @Query("geoAreaId") cityId: Int? = null,
    ): WeatherMapResponse
}
