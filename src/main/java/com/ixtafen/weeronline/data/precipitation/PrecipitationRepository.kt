/*
 * Suspending contract for precipitation data: intensity entries for one location and city, and
 * radar layers with their bounding box for a map area.
 */
package com.ixtafen.weeronline.data.precipitation

interface PrecipitationRepository {
    suspend fun getPrecipitationIntensityForecasts(
        latitude: Double,
        longitude: Double,
        cityId: Int,
        timezone: String,
    ): List<PrecipitationIntensity>

    suspend fun getRadarForecasts(
        zoom: Double,
        northBound: Double,
        westBound: Double,
        southBound: Double,
        eastBound: Double,
        countryId: Int,
        radarImageSize: Int,
    ): PrecipitationRadar
}
