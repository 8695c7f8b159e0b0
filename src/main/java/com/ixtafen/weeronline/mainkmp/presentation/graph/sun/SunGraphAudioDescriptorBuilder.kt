/*
 * Turns the sun graph's points into spoken labels by asking the header selector, in detail mode,
 * for the header at each point's x position. The selector is prepared once per build from the
 * input and reused for every point. Any state other than Success gives an empty label list, which
 * still goes with the state to the shared descriptor builder.
 */
package com.ixtafen.weeronline.mainkmp.presentation.graph.sun

import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import com.ixtafen.weeronline.mainkmp.presentation.graph.audio.GraphAudioDescriptor
import com.ixtafen.weeronline.mainkmp.presentation.graph.audio.GraphAudioStrings
import com.ixtafen.weeronline.mainkmp.presentation.graph.audio.internal.graphAudioDescriptor
import com.ixtafen.weeronline.mainkmp.presentation.graph.audio.internal.GraphAudioLabel
import com.ixtafen.weeronline.mainkmp.presentation.graph.audio.internal.getAudioDetail
import com.ixtafen.weeronline.mainkmp.presentation.graph.audio.internal.getAudioLevel
import com.ixtafen.weeronline.mainkmp.presentation.graph.audio.internal.getAudioTime
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunTileHeaderSelector

/** Adapts Sun graph points into the shared time-series audio descriptor contract. */
class SunGraphAudioDescriptorBuilder(
    private val headerSelector: SunTileHeaderSelector = SunTileHeaderSelector(),
) {
    fun build(
        input: SunGraphInput,
        state: TimeSeriesGraphState,
        title: String,
        strings: GraphAudioStrings,
    ): GraphAudioDescriptor? {
        val labels = (state as? TimeSeriesGraphState.Success)?.points?.let { points ->
            val selection = headerSelector.prepare(input)
            // One label per point, in point order, so labels line up with the plotted points.
            points.map { point ->
                val header = headerSelector.select(
                    selection = selection,
                    state = state,
                    selectedX = point.xFraction,
                    mode = SunTileHeaderSelector.Mode.Detail,
                )
                GraphAudioLabel(
                    time = header.timeLabel.getAudioTime(),
                    level = header.detail.getAudioLevel(),
                    detail = header.detail.getAudioDetail(),
                )
            }
        } ?: emptyList()
        // The result may be null, so callers must handle a missing descriptor.
        return graphAudioDescriptor(state, labels, title, strings)
    }
}
