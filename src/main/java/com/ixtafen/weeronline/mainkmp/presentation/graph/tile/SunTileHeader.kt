/*
 * Pairs the sun tile's time label with its detail slot.
 */
package com.ixtafen.weeronline.mainkmp.presentation.graph.tile

data class SunTileHeader(
    val timeLabel: TileTimeLabel,
    val detail: SunTileDetail,
)
