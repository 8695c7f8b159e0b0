/*
 * Turns each successful forecast state into rain graph content for a RainGraphFragment. It builds
 * labels from the fragment's context, converts the state into graph input with the mode forced by
 * the fragment's type, builds a snapshot and an empty state, and sets them as the Compose content.
 * The empty state's buttons call back into the fragment to switch to the 24-hour tab or open the
 * sun graph.
 */
package com.ixtafen.weeronline.screen.details.raingraph

import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.ui.graph.rainGraphEmptyState
import com.ixtafen.weeronline.ui.graph.rain.ForcedRainGraphMode
import com.ixtafen.weeronline.ui.graph.rain.buildRainGraphLabels
import com.ixtafen.weeronline.ui.graph.rain.toRainGraphInput

class RainGraphSnapshotObserver(
    private val fragment: RainGraphFragment,
) : (ForecastState.SuccessState) -> Unit {
  override fun invoke(state: ForecastState.SuccessState) {
    val strings = buildRainGraphLabels(fragment.requireContext())
    // When the state yields no input, nothing is redrawn and the previous content stays.
    val input = state.toRainGraphInput(
      labels = strings,
      forcedMode = if (fragment.type.value == RainGraphFragment.Type.PrecipitationShortTerm) {
        ForcedRainGraphMode.ShortTerm
      } else {
        ForcedRainGraphMode.TwentyFourHour
      },
    ) ?: return
    val snapshot = fragment.rainGraphStateBuilder.build(input)
    val emptyState =
      rainGraphEmptyState(
        strings = input.strings,
        mode = input.mode,
        onViewTwentyFourHour = fragment::switchToTwentyFourHourTab,
        onViewSun = fragment::navigateToSunGraph,
      )

    // Needs the fragment's view to exist, since binding is dereferenced with !!.
    fragment.binding!!.rainGraphComposeView.setContent {
      RainGraphThemedContent(
        snapshot = snapshot,
        fragment = fragment,
        input = input,
        emptyState = emptyState,
      )
    }
  }
}
