package com.ixtafen.weeronline.mainkmp.presentation.graph.audio

import kotlin.math.abs

/**
 * Plain description of a graph series, used for accessibility descriptions of the graph.
 */
data class GraphAudioDescriptor(
    val title: String,
    val summaryLabel: String,
    val xAxisTitle: String,
    val yAxisTitle: String,
    val seriesName: String,
    val points: List<GraphAudioPoint>,
) {
    /** "<time>, <label>" for the point at [index], or null if [index] is out of range. */
    fun pointDescription(index: Int): String? = points.getOrNull(index)?.let { "${it.time}, ${it.label}" }

    /**
     * The level of the point whose Y fraction is nearest to [fraction], or an empty string if
     * there are no points.
     */
    fun yValueDescription(fraction: Float): String =
        points.minByOrNull { abs(it.yFraction - fraction) }?.level ?: ""
}
