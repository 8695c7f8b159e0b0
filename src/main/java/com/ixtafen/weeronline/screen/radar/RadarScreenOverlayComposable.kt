/*
 * Wraps RadarScreenOverlay as a no-argument composable, passing the stored visibility flag and
 * modifier on each composition.
 */
package com.ixtafen.weeronline.screen.radar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class RadarScreenOverlayComposable(
  private val visible: Boolean,
  private val modifier: Modifier,
  changed: Int,
) : @Composable() (() -> Unit) {
  @Composable override fun invoke() {
    com.ixtafen.weeronline.screen.radar.RadarScreenOverlay(visible = visible, modifier =
        modifier)
  }
}
