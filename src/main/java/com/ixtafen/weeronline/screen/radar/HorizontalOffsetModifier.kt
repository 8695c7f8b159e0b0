package com.ixtafen.weeronline.screen.radar

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class HorizontalOffsetModifier(
  val position: Long,
  val maxValue: Int,
) : (Density) -> IntOffset {
  /**
   * maxValue is used as the y pixel; an upper float of 12.6f gives x 13.
   */
  public override operator fun invoke(p1: Density): IntOffset {
    // x comes from the packed position's upper float, y is fixed
    return IntOffset(Float.fromBits((position shr 32).toInt()).roundToInt(), maxValue)
  }
}
