/*
 * Serves as either an offset lambda or a draw lambda, chosen by kind, with provider supplying the
 * value on each call.
 */
package com.ixtafen.weeronline.screen.radar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

class RadarLegendOffset(
  val provider: () -> Any,
  val kind: Int,
) : (Any) -> Any {
  public override operator fun invoke(p1: Any): Any {
    when (kind) {
      // For example, at density 2 with the slider at (300, 500), 65dp is 130px and 44dp is 88px,
      // which gives (235, 412).
      0 -> {
        val density: Density = p1 as Density
        val sliderRounded: IntOffset = provider() as IntOffset
        val widthPx: Float = with(density) {
          65.dp.toPx()
        }
        val heightPx: Float = with(density) {
          44.dp.toPx()
        }
        // Centred horizontally on the slider position, placed fully above it.
        return IntOffset((sliderRounded.x - widthPx / 2).roundToInt(), (sliderRounded.y - heightPx).roundToInt())
      }
      else -> {
        (p1 as DrawScope).drawRect(color = provider() as Color)
        return Unit
      }
    }
  }
}
