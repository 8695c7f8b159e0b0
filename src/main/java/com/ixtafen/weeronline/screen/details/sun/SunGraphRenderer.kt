/*
 * Turns a successful forecast into sun graph input and builds the graph state from it. It then
 * either shows an error graph with the detail panel hidden and cleared, or fills both the detail
 * panel and the graph. A null state, or input that cannot be built, leaves the current views and
 * fragment fields unchanged.
 */
package com.ixtafen.weeronline.screen.details.sun

import androidx.core.view.isVisible
import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.ui.graph.sun.buildSunGraphLabels
import com.ixtafen.weeronline.ui.graph.sun.toSunGraphInput
import com.ixtafen.weeronline.ui.graph.sunGraphEmptyState

/**
 * Renders the sun graph and its detail info for a successful forecast state.
 */
internal class SunGraphRenderer(
    private val fragment: SunGraph24hFragment,
) : (ForecastState.SuccessState?) -> Unit {
    override fun invoke(state: ForecastState.SuccessState?) {
        if (state != null) {
            val strings = buildSunGraphLabels(fragment.requireContext())
            // When toSunGraphInput returns null, the call ends before any view or fragment field
            // is touched.
            val input = state.toSunGraphInput(fragment.requireContext(), strings) ?: return
            val graphState = with(fragment.sunGraphStateBuilder) {
                build(input)
            }
            if (graphState is TimeSeriesGraphState.Error) {
                fragment.binding.sunDetailInfoComposeView.isVisible = false
                fragment.binding.sunDetailInfoComposeView.setContent {}
                // Clearing the holder here makes the next successful state call setContent again,
                // instead of writing a value into a holder from an earlier composition.
                fragment.selectedSunDetailInfo = null
                fragment.sunDetailInfoPrepared = null
                fragment.timeSeriesGraphState = graphState
                fragment.binding.sunGraphComposeView.setContent {
                    SunGraphErrorContent(fragment)
                }
            } else {
                fragment.binding.sunDetailInfoComposeView.isVisible = true
                val prepared = fragment.sunDetailInfoSelector.prepare(input)
                fragment.sunDetailInfoPrepared = prepared
                fragment.timeSeriesGraphState = graphState
                val selectedInfo = fragment.sunDetailInfoSelector.select(prepared, graphState, null)
                val holder = fragment.selectedSunDetailInfo
                // An existing holder gets the new selection through its value, so the detail
                // content is not set again. select gets null as its third argument.
                if (holder != null) {
                    holder.value = selectedInfo
                } else {
                    fragment.binding.sunDetailInfoComposeView.setContent {
                        SunDetailInfoContent(selectedInfo, fragment)
                    }
                }

                // Tapping the empty state calls navigateToRainGraph on this fragment.
                val emptyState = sunGraphEmptyState(input.strings, fragment::navigateToRainGraph)

                fragment.binding.sunGraphComposeView.setContent {
                    SunGraphContent(fragment, input, graphState, emptyState)
                }
            }
        }

    }
}
