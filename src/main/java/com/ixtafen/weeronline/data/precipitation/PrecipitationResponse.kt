package com.ixtafen.weeronline.data.precipitation

import com.squareup.moshi.Json

import com.ixtafen.weeronline.domain.precipitation.PrecipitationDetails
import com.ixtafen.weeronline.domain.precipitation.PrecipitationDuration
import com.ixtafen.weeronline.domain.precipitation.PrecipitationIntensity
import com.ixtafen.weeronline.domain.precipitation.PrecipitationType

data class PrecipitationResponse(
    @Json(name = "data")
    val precipitationList: List<PrecipitationIntensityResponse>,

    @Json(name = "summary")
    val precipitationSummary: PrecipitationSummaryResponse,
) {
    /**
     * Returns null only when the duration string is neither "2hours" nor "3hours", so "1hour"
     * gives null even when the list has entries. An empty list still gives details with an empty
     * intensity list.
     */
    fun toDomain(): PrecipitationDetails? {
        val precipitationDuration = when (precipitationSummary.precipitationDuration) {
            "2hours" -> PrecipitationDuration.TWO_HOURS
            "3hours" -> PrecipitationDuration.THREE_HOURS
            else -> return null
        }

        // Keeps the order of the received list, and passes rate and timestamp through unchanged.
        val precipitationIntensityList = precipitationList.map {
            PrecipitationIntensity(
                precipitationRate = it.precipitationRate,
                precipitationType = mapPrecipitationTypeToDomain(it.precipitationType),
                timestampInSeconds = it.timestampInSeconds,
            )
        }

        return PrecipitationDetails(
            precipitationDuration = precipitationDuration,
            precipitationIntensityList = precipitationIntensityList,
        )
    }

    companion object {
        /**
         * Only the exact, case-sensitive strings "snow" and "wet snow" map to snow. Any other
         * value, such as "Snow" or "hail", falls back to rain.
         */
        fun mapPrecipitationTypeToDomain(precipitationType: String): PrecipitationType = when (precipitationType) {
            "snow", "wet snow" -> PrecipitationType.SNOW
            else -> PrecipitationType.RAIN
        }
    }
}
