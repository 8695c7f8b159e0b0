/*
 * Replays a RadarSliderIndicator call with the stored slider value and modifier. The incoming
 * flags are ignored, and the stored changed flags are passed with the lowest bit set.
 */
package com.ixtafen.weeronline.screen.radar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class RadarSliderContent(
  val changed: Int,
  val sliderValue: Long,
  val modifier: Modifier,
) : Function2<Composer, Int, Unit> {
  public override operator fun invoke(p1: Composer, p2: Int) {
    RadarSliderIndicator(sliderValue, modifier, p1, updateChangedFlags(changed or 1))
  }
}
