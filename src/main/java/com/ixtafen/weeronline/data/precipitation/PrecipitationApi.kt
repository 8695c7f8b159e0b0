/*
 * Retrofit endpoints for the nowcast service. One fetches a precipitation timeseries for a single
 * point, the other radar tiles for a bounding box, with each coordinate filling a path segment.
 */
package com.ixtafen.weeronline.data.precipitation

import retrofit2.http.GET
import retrofit2.http.Path

interface PrecipitationApi {
    @GET("v4/nowcast/exact-timeseries/{lat}/{lon}")
    suspend fun intensityForecast(
        @Path("lat") latitude: Double,
        @Path("lon") longitude: Double
    ): PrecipitationResponse

    /**
     * The palette query parameter is fixed in the template, so callers supply only zoom and the
     * four bounds.
     */
    @GET("v4/nowcast/tiles/radar/next3hours/{zoom}/{north}/{west}/{south}/{east}?palette=weeronline")
    suspend fun radarForecast(
        @Path("zoom") zoom: Double,
        @Path("north") north: Double,
        @Path("west") west: Double,
        @Path("south") south: Double,
        @Path("east") east: Double
    ): PrecipitationRadarResponse
}
