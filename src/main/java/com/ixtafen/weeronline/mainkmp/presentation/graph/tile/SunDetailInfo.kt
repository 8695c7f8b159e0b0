/*
 * Holds the preformatted day label, optional sunrise and sunset times, and two optional UV
 * details.
 */
package com.ixtafen.weeronline.mainkmp.presentation.graph.tile

data class SunDetailInfo(
    val dayLabel: String,
    val sunriseTime: String?,
    val sunsetTime: String?,
    val clearSkyUv: SunTileDetail.Uv?,
    val cloudyUv: SunTileDetail.Uv?,
)
