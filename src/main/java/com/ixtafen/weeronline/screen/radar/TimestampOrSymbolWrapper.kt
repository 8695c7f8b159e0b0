/*
 * Replays a RadarTimestamp call for kind 0, or a WeatherSymbolImage call for any other kind, with
 * the same text, modifier and defaults. The stored changed flags get the lowest bit set, and the
 * incoming ones are ignored.
 */
package com.ixtafen.weeronline.screen.radar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.weather.WeatherSymbolImage

class TimestampOrSymbolWrapper(
  val text: String,
  val modifier: Modifier,
  val changed: Int,
  val defaults: Int,
  val kind: Int,
) : Function2<Composer, Int, Unit> {
  public override operator fun invoke(p1: Composer, p2: Int) {
    when (kind) {
      0 -> RadarTimestamp(text, modifier, p1, updateChangedFlags(changed or 1), defaults)
      else -> WeatherSymbolImage(text, modifier, p1, updateChangedFlags(changed or 1), defaults)
    }
  }
}
