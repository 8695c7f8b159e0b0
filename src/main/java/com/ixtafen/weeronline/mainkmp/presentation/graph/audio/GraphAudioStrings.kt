package com.ixtafen.weeronline.mainkmp.presentation.graph.audio

/**
 * Localized strings for graph audio descriptions: axis titles, series name and peak format.
 */
data class GraphAudioStrings(
    val timeAxisTitle: String,
    val valueAxisTitle: String,
    val seriesName: String,
    val peakFormat: String,
)
