/*
 * Holds a winter sport area's slope figures as Moshi reads them from JSON, with snow-making
 * details nested in SnowReliability. Every field is nullable, so a key that is absent or null in
 * the JSON leaves that property null.
 */
package com.ixtafen.weeronline.data.wintersport

import com.squareup.moshi.Json

/**
 * Property names follow the JSON keys except two: reliability fills snowReliability and
 * resortSlopesKmAdvanced fills slopeLengthAdvanced, so renaming a property needs no change to its
 * Json name.
 */
data class WinterSportSlopes(
    @Json(name = "openSlopesLength") val openSlopesLength: Double?,
    @Json(name = "planName") val planName: String?,
    @Json(name = "planUrl") val planUrl: String?,
    @Json(name = "reliability") val snowReliability: SnowReliability?,
    @Json(name = "skiRoutesLength") val skiRoutesLength: Double?,
    @Json(name = "slopeLengthBeginner") val slopeLengthBeginner: Double?,
    @Json(name = "slopeLengthIntermediate") val slopeLengthIntermediate: Double?,
    @Json(name = "resortSlopesKmAdvanced") val slopeLengthAdvanced: Double?,
    @Json(name = "slopeLengthExpert") val slopeLengthExpert: Double?,
    @Json(name = "totalSlopeLength") val totalSlopeLength: Double?,
) {
    data class SnowReliability(
        @Json(name = "artificialSnowMakingAvailable") val artificialSnowMakingAvailable: Boolean?,
        @Json(name = "percentageSnowMaking") val percentageSnowMaking: Int?,
        @Json(name = "snowCannonNumber") val snowCannonNumber: Int?,
    )
}
