/*
 * Declares one Retrofit suspend endpoint that returns daylight entries for a geo area over the
 * requested number of days.
 */
package com.ixtafen.weeronline.data.api

import com.ixtafen.weeronline.data.models.DayLightInfo
import retrofit2.http.GET
import retrofit2.http.Query

interface DayLightApi {
    @GET("daylight")
    suspend fun getDayLightInfo(
        @Query("geoAreaId") geoAreaId: Int,
        @Query("days") dayCount: Int
    ): List<DayLightInfo>
}
