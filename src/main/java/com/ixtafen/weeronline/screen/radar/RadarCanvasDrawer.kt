/*
 * Draws a single vertical line down the left edge of the drawing area, in a colour fixed at
 * construction and 1 dp wide at the scope's density.
 */
package com.ixtafen.weeronline.screen.radar

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class RadarCanvasDrawer(
  private val color: Long,
) : (DrawScope) -> Unit {
  override fun invoke(scope: DrawScope) {
    // Vertical line along the left edge, over the full height
    scope.drawLine(
      color = Color(color.toULong()),
      start = Offset(x = 0f, y = 0f),
      end = Offset(x = 0f, y = scope.size.height),
      strokeWidth = with(scope) { 1.dp.toPx() },
    )
  }
}
