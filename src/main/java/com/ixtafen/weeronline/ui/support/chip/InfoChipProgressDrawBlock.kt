/*
 * Draws a rounded progress bar: a full track, the same rounded shape clipped to the progress
 * fraction, and a thin marker at the fill's right edge while progress is partial.
 */
package com.ixtafen.weeronline.ui.support.chip

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform

class InfoChipProgressDrawBlock(
    private val progress: () -> Float,
    private val trackColor: Color,
    private val progressColor: Color,
    private val strokeColor: Color,
) : (DrawScope) -> Unit {
    override fun invoke(self: DrawScope) {
        // Out-of-range values are clamped, so 1.3 draws as full and -0.2 as empty.
        val validatedProgress = progress().coerceIn(0f, 1f)
        val strokePx = with(self) { progressThickness.toPx() }
        val cornerRadius = CornerRadius(strokePx, strokePx)
        self.drawRoundRect(color = trackColor, cornerRadius = cornerRadius)
        if (validatedProgress <= 0f) return

        val progressWidth = self.size.width * validatedProgress
        val height = self.size.height

        // Filled part: the same rounded shape, clipped to the progress width
        self.withTransform({ clipRect(0f, 0f, progressWidth, height) }) {
            drawRoundRect(color = strokeColor, cornerRadius = cornerRadius)
        }

        // At full progress there is no edge to mark, so the marker is skipped.
        if (validatedProgress >= 1f) return

        val splitX = progressWidth
        val lineWidth = with(self) { progressSpacing.toPx() }

        // Marker at the end of the filled part
        self.drawRect(color = progressColor, topLeft = Offset(splitX, 0f), size = Size(lineWidth, self.size.height))
    }
}
