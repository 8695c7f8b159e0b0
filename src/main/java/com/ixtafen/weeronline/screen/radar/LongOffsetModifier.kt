/*
 * Returns the same IntOffset it was given on every call, whatever the Density.
 */
package com.ixtafen.weeronline.screen.radar

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class LongOffsetModifier(
  val offset: IntOffset,
) : (Density) -> IntOffset {
  public override operator fun invoke(p1: Density): IntOffset {
    return offset
  }
}
