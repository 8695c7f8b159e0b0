package com.ixtafen.weeronline.mainkmp.presentation.graph.audio.internal

import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import com.ixtafen.weeronline.mainkmp.presentation.graph.audio.GraphAudioDescriptor
import com.ixtafen.weeronline.mainkmp.presentation.graph.audio.GraphAudioPoint
import com.ixtafen.weeronline.mainkmp.presentation.graph.audio.GraphAudioStrings
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.internal.substitutePlaceholder

/**
 * Builds a [GraphAudioDescriptor] from a successful graph state and one label per point;
 * `null` when the state has no points, the sizes differ or there are fewer than two points.
 */
internal fun graphAudioDescriptor(
    state: TimeSeriesGraphState,
    labels: List<GraphAudioLabel>,
    title: String,
    strings: GraphAudioStrings,
): GraphAudioDescriptor? {
    val success = state as? TimeSeriesGraphState.Success ?: return null
    val chartPoints = success.points
    // The size check stops zip from dropping unmatched points or labels, and a line needs at least
    // two points.
    if (chartPoints == null || chartPoints.size != labels.size || chartPoints.size < 2) return null
    val points = chartPoints.zip(labels) { chartPoint, label ->
        GraphAudioPoint(
            yFraction = chartPoint.yFraction,
            time = label.time,
            level = label.level,
            detail = label.detail,
        )
    }
    return graphAudioDescriptor(points, title, strings)
}

/** Builds a [GraphAudioDescriptor] from the chart points, summarising the highest point. */
internal fun graphAudioDescriptor(
    points: List<GraphAudioPoint>,
    title: String,
    strings: GraphAudioStrings,
): GraphAudioDescriptor? {
    if (points.size < 2) return null
    // maxByOrNull keeps the first of equal maxima, so a tie names the earliest point.
    val peak = points.maxByOrNull { point -> point.yFraction } ?: return null
    // The level is substituted into peakFormat first, then the time.
    val peakSummary = substitutePlaceholder(
        substitutePlaceholder(strings.peakFormat, peak.label),
        peak.time,
    )
    return GraphAudioDescriptor(
        title = title,
        summaryLabel = "$title. $peakSummary",
        xAxisTitle = strings.timeAxisTitle,
        yAxisTitle = strings.valueAxisTitle,
        seriesName = strings.seriesName,
        points = points,
    )
}
