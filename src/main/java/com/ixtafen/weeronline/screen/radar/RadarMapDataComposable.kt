/*
 * Wraps RadarMapData as a no-argument composable, forwarding the stored state and action callback
 * each time it is invoked.
 */
package com.ixtafen.weeronline.screen.radar

import androidx.compose.runtime.Composable

class RadarMapDataComposable(
  private val state: RadarState,
  private val onAction: (RadarAction) -> Unit,
  changed: Int,
) : @Composable() (() -> Unit) {
  @Composable override fun invoke() {
    RadarMapData(state = state, onAction = onAction)
  }
}
