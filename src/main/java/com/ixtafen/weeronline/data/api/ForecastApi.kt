package com.ixtafen.weeronline.data.api

import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.data.models.WeatherAdvice
import com.ixtafen.weeronline.data.weathermap.WeatherMapResponse
import melreno.EndpointName
import melreno.PathName
import melreno.QueryName

interface ForecastApi {

    /**
     * Unlike the other endpoints here, the language goes into the path; cityId is sent as
     * geoAreaId.
     */
    @EndpointName("{language}/forecast")
    suspend fun getForecast(
        @PathName("language") language: String = "nl",
        @QueryName("geoAreaId") cityId: Int,
        @QueryName("interval") interval: String,
        @QueryName("offsetStart") offsetStart: Int,
        @QueryName("offsetEnd") offsetEnd: Int
    ): List<Forecast>

    /**
     * Only this advice call sends a device id, as udid; the golden and photography variants take
     * just the area.
     */
    @EndpointName("advice")
    suspend fun getAdvice(
        @QueryName("geoAreaId") cityId: Int,
        @QueryName("udid") deviceId: String
    ): WeatherAdvice

    @EndpointName("advice/golden")
    suspend fun getGoldenHourAdvice(
        @QueryName("geoAreaId") cityId: Int,
    ): WeatherAdvice

    @EndpointName("advice/photography")
    suspend fun getPhotographyAdvice(
        @QueryName("geoAreaId") cityId: Int,
    ): WeatherAdvice

    /**
     * cityId is optional and defaults to null.
     */
    @EndpointName("map")
    suspend fun getWeatherMap(
        @QueryName("countryId") countryId: Int,
        @QueryName("days") days: Int,
        @QueryName("geoAreaId") cityId: Int? = null,
    ): WeatherMapResponse
}
