/*
 * Retrofit suspend calls keyed by geoAreaId in the path; by default the snow call sends useUtc and
 * levels as true, and the resort call asks for "nl" text.
 */
package com.ixtafen.weeronline.data.wintersport

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface WinterSportApi {

    @GET("{geoAreaId}/snowForecast")
    suspend fun getSnowForecast(
        @Path("geoAreaId") geoAreaId: Int,
        @Query("useUtc") useUtc: Boolean = true,
        @Query("levels") levels: Boolean = true
    ): SnowForecastResponse

    @GET("{geoAreaId}/resortData")
    suspend fun getWinterSport(
        @Path("geoAreaId") geoAreaId: Int,
        @Query("language") language: String = "nl"
    ): WinterSportResortInfo
}
