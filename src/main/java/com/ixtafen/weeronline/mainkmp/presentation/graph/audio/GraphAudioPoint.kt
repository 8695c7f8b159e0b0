package com.ixtafen.weeronline.mainkmp.presentation.graph.audio

/**
 * One point of a graph series, reduced to plain values for accessibility descriptions.
 *
 * @param yFraction position of the point on the Y axis as a fraction.
 * @param time the point's time label.
 * @param level the Y-axis value label.
 * @param detail optional extra description of the point, or null.
 */
data class GraphAudioPoint(
    val yFraction: Float,
    val time: String,
    val level: String,
    val detail: String?,
) {
    /** The point label: [level] and, if present, [detail], joined by ", ". */
    val label: String get() = listOf(level, detail).filterNotNull().joinToString(", ")
}
