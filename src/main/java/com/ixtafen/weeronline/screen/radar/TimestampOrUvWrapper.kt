/*
 * Replays a RadarTimestamp call for kind 0, with value cast to String, or a UvImage call for any
 * other kind, with value cast to Int?. A value of the wrong type fails that cast.
 */
package com.ixtafen.weeronline.screen.radar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.weather.UvImage

class TimestampOrUvWrapper(
  val value: Any?,
  val modifier: Modifier,
  val changed: Int,
  val defaults: Int,
  val kind: Int,
) : Function2<Composer, Int, Unit> {
  public override operator fun invoke(p1: Composer, p2: Int) {
    when (kind) {
      0 -> RadarTimestamp(value as String, modifier, p1, updateChangedFlags(changed or 1), defaults)
      else -> UvImage(value as Int?, modifier, p1, updateChangedFlags(changed or 1), defaults)
    }
  }
}
