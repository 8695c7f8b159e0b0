/*
 * Pairs an axis label with its measured Placeable and an integer left-edge offset, for later
 * placement.
 */
package com.ixtafen.weeronline.ui.support.graph

import androidx.compose.ui.layout.Placeable
import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState

internal data class LabelSlot(
    val label: TimeSeriesGraphState.AxisLabel,
    val placeable: Placeable,
    val leftEdge: Int,
)
