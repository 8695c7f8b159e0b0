package com.ixtafen.weeronline.ui.support.graph.tile

import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.TileTimeLabel

/** Splits a [TileTimeLabel] into a leading regular part and a trailing bold part. */
internal data class TileTimeLabelParts(val regular: String, val bold: String)

/**
 * A null dayPrefix becomes an empty string, so the label shows only the bold time.
 */
internal fun TileTimeLabel.textParts(): TileTimeLabelParts = when (this) {
    is TileTimeLabel.UpcomingHours -> TileTimeLabelParts(regular = prefix, bold = amount)
    is TileTimeLabel.AtSelection -> TileTimeLabelParts(regular = dayPrefix.orEmpty(), bold = time)
}
