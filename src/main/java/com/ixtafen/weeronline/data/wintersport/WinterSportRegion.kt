package com.ixtafen.weeronline.data.wintersport

import Be.g_2

data class WinterSportRegion(
    @g_2(name = "areas") val areas: List<Area>?,
    @g_2(name = "coordinates") val coordinates: Coordinates?,
    @g_2(name = "nearBy") val nearBy: List<NearBy>?,
) {
    data class Area(
        @g_2(name = "countryCode") val countryCode: String?,
        @g_2(name = "state") val state: String?,
    )

    /**
     * Unlike the other fields here, lat and lon are non-nullable Doubles, so a Coordinates value
     * always carries both.
     */
    data class Coordinates(
        @g_2(name = "lat") val lat: Double,
        @g_2(name = "lon") val lon: Double,
    )

    data class NearBy(
        @g_2(name = "geoAreaId") val geoAreaId: Int?,
        @g_2(name = "name") val name: String?,
    )
}
