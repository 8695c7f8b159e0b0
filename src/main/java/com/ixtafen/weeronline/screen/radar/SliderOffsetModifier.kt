/*
 * Computes sliderOffset from the stored packed position on every call; the Density is not used.
 */
package com.ixtafen.weeronline.screen.radar

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class SliderOffsetModifier(
  val sliderPosition: Long,
) : (Density) -> IntOffset {
  public override operator fun invoke(p1: Density): IntOffset {
    return sliderOffset(sliderPosition)
  }
}
