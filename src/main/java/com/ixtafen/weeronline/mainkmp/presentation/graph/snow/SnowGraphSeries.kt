/*
 * Holds one level's plotted points. hasSnow is computed again on every read and is false for an
 * empty list.
 */
package com.ixtafen.weeronline.mainkmp.presentation.graph.snow

import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState

data class SnowGraphSeries(
    val level: SnowLevel,
    val points: List<TimeSeriesGraphState.Point>,
) {
    val hasSnow: Boolean
        get() = points.any { it.yFraction > 0f }
}
