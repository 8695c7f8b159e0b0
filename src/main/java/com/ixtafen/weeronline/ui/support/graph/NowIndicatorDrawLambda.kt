/*
 * Draws the now line and a dot where it meets the curve. Nothing is drawn until the state has
 * points. The x fraction comes from the override, then from the state's own value, and otherwise
 * is 0.
 */
package com.ixtafen.weeronline.ui.support.graph

import androidx.compose.ui.graphics.drawscope.DrawScope

import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState

/**
 * The dot's y fraction comes from interpolateYOnCurve at the same x as the line, so the dot sits
 * on the curve under the line.
 */
internal class NowIndicatorDrawLambda(
    val state: TimeSeriesGraphState,
    val nowLineXFraction: Float?,
    val config: GraphConfig,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val pts = state.points ?: return
        val lineX = nowLineXFraction ?: state.nowLineXFraction ?: 0f
        drawScope.drawNowLine(lineX, config)
        val yFrac = interpolateYOnCurve(pts, lineX)
        drawScope.drawNowDot(lineX, yFrac, config)
    }
}
