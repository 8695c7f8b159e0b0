/*
 * Composes either the radar map data for branch 0 or graph grid lines for any other branch,
 * reading state and config as the types that branch needs.
 */
package com.ixtafen.weeronline.screen.radar

import androidx.compose.runtime.Composable
import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import com.ixtafen.weeronline.ui.support.graph.GraphConfig
import com.ixtafen.weeronline.ui.support.graph.gridLines

class RadarGraphComposable(
  changed: Int,
  private val branch: Int,
  private val state: Any?,
  private val config: Any?,
) : @Composable() (() -> Unit) {
  @Composable override fun invoke() {
    when (branch) {
      0 -> {
        // These standalone casts smart-cast the properties for the call below.
        state as RadarState
        config as (RadarAction) -> Unit
        com.ixtafen.weeronline.screen.radar.RadarMapData(state, config)
      }
      else -> gridLines(state as TimeSeriesGraphState,
          config as GraphConfig)
    }
  }
}
