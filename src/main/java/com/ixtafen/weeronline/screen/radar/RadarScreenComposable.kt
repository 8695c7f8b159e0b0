/*
 * Wraps RadarScreenActions as a no-argument composable that forwards the stored state and action
 * callback unchanged.
 */
package com.ixtafen.weeronline.screen.radar

import androidx.compose.runtime.Composable

class RadarScreenComposable(
  private val state: RadarState,
  private val onAction: (RadarAction) -> Unit,
  changed: Int,
) : @Composable() (() -> Unit) {
  @Composable override fun invoke() {
    RadarScreenActions(state = state, onAction = onAction)
  }
}
