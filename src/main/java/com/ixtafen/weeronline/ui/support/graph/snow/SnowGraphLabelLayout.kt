package com.ixtafen.weeronline.ui.support.graph.snow

import androidx.compose.ui.layout.Placeable
import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import com.ixtafen.weeronline.ui.support.graph.yFractionToPx
import kotlin.math.roundToInt

/**
 * Positions the text labels around the graph area:
 * - Right edge: Y-axis labels, vertically centred on their value
 * - Top edge: top placeables at the label column
 * - Bottom edge: bottom placeables below the graph
 */
class SnowGraphLabelLayout(
    private val yLabelPlaceables: ArrayList<Placeable>,
    private val topPlaceables: ArrayList<Placeable>,
    private val bottomPlaceables: ArrayList<Placeable>,
    private val yAxisLabels: List<TimeSeriesGraphState.YAxisLabel>,
    private val density: Float,
    private val graphHeight: Int,
    private val containerWidth: Int,
    private val labelColumnX: Int,
) : (Placeable.PlacementScope) -> Unit {

    /**
     * yLabelPlaceables and yAxisLabels are paired by index, so yAxisLabels needs at least as many
     * entries as there are placeables.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        // Place Y-axis labels at the right edge of the measure box
        yLabelPlaceables.forEachIndexed { idx, placeable ->
            val y = yFractionToPx(yAxisLabels[idx].yFraction, density, graphHeight)
            // Right-aligns each label so its right edge sits on containerWidth.
            val targetX = containerWidth - placeable.width
            // Centres the label on its value. The clamp stops the top label from poking above the
            // box: y = 0 with height 20 gives -10, which becomes 0. The bottom edge is not
            // clamped.
            val targetY = (y - placeable.height / 2f).roundToInt().coerceAtLeast(0)
            scope.place(placeable, targetX, targetY)
        }

        // Every top placeable gets the same origin, so several of them overlap.
        topPlaceables.forEach { p ->
            scope.place(p, labelColumnX, 0)
        }

        // graphHeight is the graph's bottom edge, so these sit directly under the plot.
        bottomPlaceables.forEach { p ->
            scope.place(p, labelColumnX, graphHeight)
        }
    }
}
