/*
 * Moshi-mapped region data: the areas it belongs to by country code and state, its coordinates,
 * and nearby places given by geoAreaId and name.
 */
package com.ixtafen.weeronline.data.wintersport

import com.squareup.moshi.Json

data class WinterSportRegion(
    @Json(name = "areas") val areas: List<Area>?,
    @Json(name = "coordinates") val coordinates: Coordinates?,
    @Json(name = "nearBy") val nearBy: List<NearBy>?,
) {
    data class Area(
        @Json(name = "countryCode") val countryCode: String?,
        @Json(name = "state") val state: String?,
    )

    /**
     * Unlike every other property in these models, lat and lon are declared non-nullable.
     */
    data class Coordinates(
        @Json(name = "lat") val lat: Double,
        @Json(name = "lon") val lon: Double,
    )

    data class NearBy(
        @Json(name = "geoAreaId") val geoAreaId: Int?,
        @Json(name = "name") val name: String?,
    )
}
