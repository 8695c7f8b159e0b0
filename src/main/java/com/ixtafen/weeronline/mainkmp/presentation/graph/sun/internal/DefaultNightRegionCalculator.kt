/*
 * Turns the gaps between consecutive daylight ranges into night spans on the chart's x axis,
 * expressed as fractions of the point index range. Each sunset and sunrise is mapped to a point
 * segment by a linear scan. The span is shrunk inward by one point on each known edge, and it is
 * dropped if nothing remains.
 */
package com.ixtafen.weeronline.mainkmp.presentation.graph.sun.internal

import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.DayLightRange
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunPoint

internal class DefaultNightRegionCalculator : NightRegionCalculator {
    override fun compute(
        points: List<SunPoint>,
        dayLightRanges: List<DayLightRange>
    ): List<TimeSeriesGraphState.TimeRange> {
        if (points.size < 2 || dayLightRanges.isEmpty()) return emptyList()
        if (dayLightRanges.all { it is DayLightRange.PolarDay }) return emptyList()
        if (dayLightRanges.all { it is DayLightRange.PolarNight }) return listOf(TimeSeriesGraphState.TimeRange(startXFraction = 0f, endXFraction = 1f))

        // Fractions are index divided by last index, so with 5 points the first point is 0 and the
        // last is 1.
        val denominator = (points.lastIndex).toFloat()
        val regions = mutableListOf<TimeSeriesGraphState.TimeRange>()

        // Each step pairs the sunset of range i - 1 with the sunrise of range i,
        // so the night after the last range is included as well.
        for (i in 0..dayLightRanges.size) {
            // A missing or polar night neighbour yields null, which is then handled like a time
            // off the graph, so the night runs to that chart edge.
            val prev = dayLightRanges.getOrNull(i - 1) as? DayLightRange.Normal
            val next = dayLightRanges.getOrNull(i) as? DayLightRange.Normal
            // A polar day on either side leaves no night to draw between the two ranges.
            if (dayLightRanges.getOrNull(i - 1) is DayLightRange.PolarDay || dayLightRanges.getOrNull(i) is DayLightRange.PolarDay) continue
            val nextSunset = prev?.sunsetMillis
            val nextSunrise = next?.sunriseMillis

            val startIndex = when {
                nextSunset != null -> findPointIndex(points, nextSunset)
                else -> -1
            }
            val endIndex = when {
                nextSunrise != null -> findPointIndex(points, nextSunrise)
                else -> -1
            }

            // Skips nights ending in the first segment, nights starting in the last segment, and
            // nights with no edge on the chart.
            if (endIndex == 0 || startIndex == points.lastIndex || (startIndex == OffGraph && endIndex == OffGraph)) continue

            val startIdx = when {
                startIndex == OffGraph -> 0
                else -> startIndex + 1
            }
            val endIdx = when {
                // points.size gives a fraction above 1, which coerceIn clamps. For example, a
                // sunset in segment 1 of 5 points with an off-graph sunrise gives 2/4 = 0.5 to
                // 5/4, clamped to 1.
                endIndex == OffGraph -> points.size
                else -> endIndex - 1
            }

            if (endIdx <= startIdx) continue

            val start = (startIdx.toFloat() / denominator).coerceIn(0f, 1f)
            val end = (endIdx.toFloat() / denominator).coerceIn(0f, 1f)
            regions += TimeSeriesGraphState.TimeRange(startXFraction = start, endXFraction = end)
        }

        return regions
    }

    companion object {
        /**
         * Returns i where points[i] <= timestamp < points[i + 1], lastIndex when the timestamp
         * equals the last point, or OffGraph outside the series. It assumes ascending timestamps.
         */
        private fun findPointIndex(points: List<SunPoint>, timestampMillis: Long): Int {
            if (timestampMillis < points.first().timestampMillis) return OffGraph
            if (timestampMillis > points.last().timestampMillis) return OffGraph

            for (i in 0 until points.lastIndex) {
                if (timestampMillis < points[i + 1].timestampMillis) return i
            }
            return points.lastIndex
        }

        private const val OffGraph = -1
    }
}
