/*
 * Turns a rain graph snapshot into a spoken description. Each plotted point of a successful state
 * is passed through the header selector, and that header's time label and detail become audio
 * time, level and detail text. These labels, a sentence for the whole graph and the shared audio
 * strings go to graphAudioDescriptor, which builds the final descriptor; the result may be null.
 */
package com.ixtafen.weeronline.mainkmp.presentation.graph.rain

import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import com.ixtafen.weeronline.mainkmp.presentation.graph.audio.GraphAudioDescriptor
import com.ixtafen.weeronline.mainkmp.presentation.graph.audio.GraphAudioStrings
import com.ixtafen.weeronline.mainkmp.presentation.graph.audio.internal.GraphAudioLabel
import com.ixtafen.weeronline.mainkmp.presentation.graph.audio.internal.getAudioDetail
import com.ixtafen.weeronline.mainkmp.presentation.graph.audio.internal.getAudioLevel
import com.ixtafen.weeronline.mainkmp.presentation.graph.audio.internal.getAudioTime
import com.ixtafen.weeronline.mainkmp.presentation.graph.audio.internal.graphAudioDescriptor
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.RainTileHeaderSelector
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.internal.substitutePlaceholder

/**
 * Builds the audio descriptor of the rain graph. Each plotted point gets a
 * label taken from the [RainTileHeaderSelector] header for that point.
 */
class RainGraphAudioDescriptorBuilder(
    private val headerSelector: RainTileHeaderSelector = RainTileHeaderSelector(),
) {
    fun build(
        input: RainGraphInput,
        snapshot: RainGraphSnapshot,
        graphName: String,
        windowHours: Int,
        strings: GraphAudioStrings,
    ): GraphAudioDescriptor? {
        val state = snapshot.state
        // Only a Success state carries points. Any other state gives an empty label list rather
        // than null, so the descriptor is still built.
        val entries = (state as? TimeSeriesGraphState.Success)?.points?.map { point ->
            val header = headerSelector.select(input, snapshot, point.xFraction)
            GraphAudioLabel(
                header.timeLabel.getAudioTime(),
                header.detail.getAudioLevel(),
                header.detail.getAudioDetail(),
            )
        }.orEmpty()
        // Puts the graph name before the upcoming-hours text. That text comes from the input's own
        // strings, with windowHours passed to substitutePlaceholder.
        val overallDescription = "$graphName, " + substitutePlaceholder(input.strings.upcomingHoursFormat, windowHours)
        return graphAudioDescriptor(
            state,
            entries,
            overallDescription,
            strings,
        )
    }
}
