/*
 * Holds the spoken time, level and optional detail text for one graph point.
 */
package com.ixtafen.weeronline.mainkmp.presentation.graph.audio.internal

internal data class GraphAudioLabel(
    val time: String,
    val level: String,
    val detail: String?,
)
