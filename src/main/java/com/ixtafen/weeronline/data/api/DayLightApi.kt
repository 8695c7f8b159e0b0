package com.ixtafen.weeronline.data.api

import com.ixtafen.weeronline.data.models.DayLightInfo
import melreno.EndpointName
import melreno.QueryName

interface DayLightApi {
    /**
     * Daylight data for one geo area, covering dayCount days.
     */
    @EndpointName("daylight")
    suspend fun getDayLightInfo(
        @QueryName("geoAreaId") geoAreaId: Int,
        @QueryName("days") dayCount: Int
    ): List<DayLightInfo>
}
