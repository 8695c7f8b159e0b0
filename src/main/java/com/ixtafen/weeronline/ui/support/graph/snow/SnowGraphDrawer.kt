/*
 * Draws the snow graph into a DrawScope: grid lines at the axis label positions first, then one
 * curve per series, styled by that series' snow level. As a function type, an instance can be
 * passed wherever a draw lambda is expected.
 */
package com.ixtafen.weeronline.ui.support.graph.snow

import androidx.compose.ui.graphics.drawscope.DrawScope
import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphSeries
import com.ixtafen.weeronline.ui.support.graph.drawCurve
import com.ixtafen.weeronline.ui.support.graph.drawGridLines

internal class SnowGraphDrawer(
    private val xAxisLabels: List<TimeSeriesGraphState.AxisLabel>,
    private val yAxisLabels: List<TimeSeriesGraphState.YAxisLabel>,
    private val graphConfig: SnowGraphConfig,
    private val series: List<SnowGraphSeries>,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val xFractions = xAxisLabels.map { it.xFraction }
        val yFractions = yAxisLabels.map { it.yFraction }

        drawScope.drawGridLines(xFractions, yFractions, graphConfig.graph)
        // Curves are drawn after the grid so they sit on top; a series whose level has no style
        // makes getValue throw.
        series.forEach { item ->
            val levelStyle = graphConfig.levels.getValue(item.level)
            drawScope.drawCurve(item.points, levelStyle.graph)
        }
    }
}
