/*
 * Pairs the rain tile's time label with the detail shown alongside it.
 */
package com.ixtafen.weeronline.mainkmp.presentation.graph.tile

data class RainTileHeader(
    val timeLabel: TileTimeLabel,
    val detail: RainTileDetail,
)
