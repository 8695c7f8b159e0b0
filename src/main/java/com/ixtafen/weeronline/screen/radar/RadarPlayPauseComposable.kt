/*
 * Wraps RadarPlayPauseButton as a no-argument composable, passing the stored playing flag, click
 * callback and modifier unchanged on every composition.
 */
package com.ixtafen.weeronline.screen.radar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class RadarPlayPauseComposable(
  private val isPlaying: Boolean,
  private val onClick: () -> Unit,
  private val modifier: Modifier,
  changed: Int,
  defaults: Int,
) : @Composable() (() -> Unit) {
  @Composable override fun invoke() {
    com.ixtafen.weeronline.screen.radar.RadarPlayPauseButton(isPlaying = isPlaying, onClick =
        onClick, modifier = modifier)
  }
}
