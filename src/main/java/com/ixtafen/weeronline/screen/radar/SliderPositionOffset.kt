/*
 * Gives an IntOffset whose x comes from sliderPosition and whose y is fixed.
 */
package com.ixtafen.weeronline.screen.radar

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class SliderPositionOffset(
  val startX: Float,
  val endX: Float,
  val position: Int,
  val itemCount: Int,
  val y: Int,
) : (Density) -> IntOffset {
  public override operator fun invoke(p1: Density): IntOffset {
    // Uses position minus one, then reads the upper 32 bits of the result as a Float and rounds
    // it, so 120.6 gives x 121.
    return IntOffset(Float.fromBits((sliderPosition(position - 1, itemCount, startX, endX) shr 32).toInt()).roundToInt(), y)
  }
}
