package com.ixtafen.weeronline.data.wintersport

import Be.g_2

/**
 * Every field is nullable, so any may be absent. The advanced length is tagged
 * resortSlopesKmAdvanced, unlike the other slopeLength tags, and snowReliability is tagged
 * reliability, so renaming a property leaves its tag unchanged.
 */
data class WinterSportSlopes(
    @g_2(name = "openSlopesLength") val openSlopesLength: Double?,
    @g_2(name = "planName") val planName: String?,
    @g_2(name = "planUrl") val planUrl: String?,
    @g_2(name = "reliability") val snowReliability: SnowReliability?,
    @g_2(name = "skiRoutesLength") val skiRoutesLength: Double?,
    @g_2(name = "slopeLengthBeginner") val slopeLengthBeginner: Double?,
    @g_2(name = "slopeLengthIntermediate") val slopeLengthIntermediate: Double?,
    @g_2(name = "resortSlopesKmAdvanced") val slopeLengthAdvanced: Double?,
    @g_2(name = "slopeLengthExpert") val slopeLengthExpert: Double?,
    @g_2(name = "totalSlopeLength") val totalSlopeLength: Double?,
) {
    data class SnowReliability(
        @g_2(name = "artificialSnowMakingAvailable") val artificialSnowMakingAvailable: Boolean?,
        @g_2(name = "percentageSnowMaking") val percentageSnowMaking: Int?,
        @g_2(name = "snowCannonNumber") val snowCannonNumber: Int?,
    )
}
