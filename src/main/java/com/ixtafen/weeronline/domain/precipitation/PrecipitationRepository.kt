/*
 * Declares suspending queries for precipitation at a point and for radar over an area, and either
 * may yield null; the radar edges are passed in the order north, west, south, east, unlike the
 * field order in Bounds.
 */
package com.ixtafen.weeronline.domain.precipitation

interface PrecipitationRepository {

    suspend fun getPrecipitationIntensityForecasts(
        latitude: Double,
        longitude: Double,
        cityId: Int,
        timezone: String?
    ): PrecipitationDetails?

    suspend fun getRadarForecasts(
        zoom: Double,
        northBound: Double,
        westBound: Double,
        southBound: Double,
        eastBound: Double,
        countryId: Int,
        radarImageSize: Int,
    ): PrecipitationRadar?
}
