/*
 * Draws a small vertical gauge on a Canvas that fills the available height and is progressWidth
 * wide. Three arcs are layered in this order: a full ring in strokeColor, a thinner ring in
 * trackColor over it, then a thick progress arc in progressColor. The progress arc starts at the
 * top and sweeps clockwise over at most half a circle. The fraction lambda is read inside the draw
 * block, so a State read there triggers only a redraw.
 */
package com.ixtafen.weeronline.ui.support.chip

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * All arc sizes derive from this canvas width, so changing it rescales the track and the progress
 * arc.
 */
internal val progressWidth = 16.dp

internal val progressThickness = 9.dp
internal val progressSpacing = 2.dp

@Composable
fun InfoChipProgress(
    fraction: () -> Float,
    trackColor: Color,
    progressColor: Color,
    strokeColor: Color,
    modifier: Modifier = Modifier,
) {
    Canvas(
        modifier = modifier
            .fillMaxHeight()
            .width(progressWidth),
    ) {
        // The 9dp thickness becomes the progress arc's stroke width, not a track dimension.
        val trackDiameter = progressThickness.toPx()
        val trackLayerWidth = size.width / 2
        val progressStrokeRadius = trackLayerWidth / 2f + progressSpacing.toPx()
        // At density 1, a 16 px width gives trackLayerWidth 8, progressStrokeRadius 8/2+2 = 6 (an
        // 8 by 12 track oval) and progressLayerWidth 8+2 = 10 (20 by 20 progress bounds). The
        // sweep is 180 × fraction and is not clamped, so 0.5 reaches the right side and 1.0
        // reaches the bottom.
        val progressLayerWidth = size.width / 2 + progressSpacing.toPx()

        // Draw outer rounding track layer
        drawArc(
            color = strokeColor,
            startAngle = 0f,
            sweepAngle = 360f,
            useCenter = false,
            style = Stroke(width = 7.dp.toPx(), cap = StrokeCap.Round),
            topLeft = Offset(size.width / 2f - 5f, size.height / 2f - progressStrokeRadius),
            size = Size(trackLayerWidth, progressStrokeRadius * 2),
        )
        // Draw background track layer
        drawArc(
            color = trackColor,
            startAngle = 0f,
            sweepAngle = 360f,
            useCenter = false,
            style = Stroke(width = 5.dp.toPx(), cap = StrokeCap.Round),
            topLeft = Offset(size.width / 2f - 5f, size.height / 2f - progressStrokeRadius),
            size = Size(trackLayerWidth, progressStrokeRadius * 2),
        )

        // Draw progress fill layer inside the track
        drawArc(
            color = progressColor,
            startAngle = -90f,
            sweepAngle = 180 * fraction(),
            useCenter = false,
            style = Stroke(width = trackDiameter, cap = StrokeCap.Round),
            topLeft = Offset(0f, size.height / 2f - progressLayerWidth),
            size = Size(progressLayerWidth * 2, progressLayerWidth * 2),
        )
    }
}
