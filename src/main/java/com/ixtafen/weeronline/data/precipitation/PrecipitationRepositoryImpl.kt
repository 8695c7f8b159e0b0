package com.ixtafen.weeronline.data.precipitation

import com.ixtafen.weeronline.data.util.roundTo
import com.ixtafen.weeronline.domain.precipitation.PrecipitationDetails
import com.ixtafen.weeronline.domain.precipitation.PrecipitationRadar
import com.ixtafen.weeronline.domain.precipitation.PrecipitationRepository

class PrecipitationRepositoryImpl(
    private val precipitationApi: PrecipitationApi
) : PrecipitationRepository {

    companion object {
        /**
         * Precision passed to roundTo for each of the four radar bounds.
         */
        private const val DECIMAL_PRECISION = 2
    }

    /**
     * Calls the point timeseries endpoint with the raw coordinates and returns the response's
     * mapped details.
     */
    override suspend fun getPrecipitationIntensityForecasts(
        latitude: Double,
        longitude: Double,
        cityId: Int,
        timezone: String?
    ): PrecipitationDetails? = precipitationApi.intensityForecast(latitude, longitude).toDomain()

    /**
     * Zoom goes to the API unchanged, while each bound is passed through roundTo with
     * DECIMAL_PRECISION (2) before filling its path segment, and the parsed response is then
     * converted to a PrecipitationRadar.
     */
    override suspend fun getRadarForecasts(
        zoom: Double,
        northBound: Double,
        westBound: Double,
        southBound: Double,
        eastBound: Double,
        countryId: Int,
        radarImageSize: Int
    ): PrecipitationRadar = precipitationApi.radarForecast(
        zoom = zoom,
        north = northBound.roundTo(DECIMAL_PRECISION),
        west = westBound.roundTo(DECIMAL_PRECISION),
        south = southBound.roundTo(DECIMAL_PRECISION),
        east = eastBound.roundTo(DECIMAL_PRECISION)
    ).toDomain()

}
