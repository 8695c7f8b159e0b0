package com.ixtafen.weeronline.mainkmp.presentation.graph.tile

/**
 * Time/date label shown next to the detail strip of the sun tile.
 */
sealed interface TileTimeLabel {
    /** [prefix] followed by a localized [amount]. */
    data class UpcomingHours(val prefix: String, val amount: String) : TileTimeLabel

    /** Optional day name followed by the selected [time]. */
    data class AtSelection(val dayPrefix: String?, val time: String) : TileTimeLabel
}
