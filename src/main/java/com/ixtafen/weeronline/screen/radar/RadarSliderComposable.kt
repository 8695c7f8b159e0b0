package com.ixtafen.weeronline.screen.radar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// The changed flags passed in are not used; the item recomposes with fixed flags.
class RadarSliderComposable(
  changed: Int,
  val label: String,
  val handler: () -> Unit,
  val selected: Boolean,
) : Function2<Composer, Int, Unit> {
  public override operator fun invoke(p1: Composer, p2: Int) {
    // Same call as kind 0 of RadarSliderOrTile, with the captured values passed through unchanged.
    RadarSliderItem(selected, label, handler, p1, updateChangedFlags(0 or 1))
  }
}
