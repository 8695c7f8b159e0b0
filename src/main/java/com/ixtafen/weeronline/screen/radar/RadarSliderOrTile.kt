/*
 * Replays either a RadarSliderItem call or a WinterSportTileLabel call, picked by which
 * constructor built the object. content holds the handler for the slider item (kind 0) or the
 * Modifier for the tile label (kind 1), and invoke casts it back according to kind.
 */
package com.ixtafen.weeronline.screen.radar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.screens.wintersport.WinterSportTileLabel

class RadarSliderOrTile : Function2<Composer, Int, Unit> {
  val kind: Int
  val selected: Boolean
  val label: String
  val content: Any

  // The changed flags passed in are not used; both variants recompose with fixed flags.
  constructor(changed: Int, modifier: Modifier, label: String, selected: Boolean) {
    kind = 1
    this.selected = selected
    this.label = label
    content = modifier
  }

  constructor(changed: Int, label: String, handler: () -> Unit, selected: Boolean) {
    kind = 0
    this.label = label
    this.selected = selected
    content = handler
  }

  @Suppress("UNCHECKED_CAST")
  public override operator fun invoke(p1: Composer, p2: Int) {
    when (kind) {
      0 -> RadarSliderItem(selected, label, content as () -> Unit, p1, updateChangedFlags(0 or 1))
      else -> WinterSportTileLabel(updateChangedFlags(1), p1, content as Modifier, label, selected)
    }
  }
}
