/*
 * Picks time-axis labels: an optional highlighted now label, then labels for qualifying points
 * after now. A point qualifies by its divider flag or by falling on a whole three-hour mark in the
 * given time zone. Each point's x-position is its index divided by the last index. Midnight
 * becomes a highlighted weekday name and any other time becomes HH:MM. The candidates are sorted
 * by x and thinned so that kept labels sit at least MIN_SEPARATION apart, and a highlighted label
 * may replace a plain one it collides with.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package com.ixtafen.weeronline.mainkmp.presentation.graph.internal

import ui.Weekday
import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import kotlin.time.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

internal class DefaultAxisLabelPicker : AxisLabelPicker {

    override fun pick(
        points: List<AxisPointSource>,
        nowPosition: NowPosition?,
        mode: AxisLabelMode,
        timezoneId: String,
        strings: AxisLabelStrings,
    ): List<TimeSeriesGraphState.AxisLabel> {
        // With fewer than two points maxIndex would be zero, and the fraction below would divide
        // by zero.
        if (points.size < 2) return emptyList()
        // TimeZone.of throws when the id is not a recognised zone.
        val timeZone = TimeZone.of(timezoneId)
        val maxIndex = points.indices.last
        val candidates = buildList {
            if (nowPosition != null) {
                add(
                    TimeSeriesGraphState.AxisLabel(
                        xFraction = nowPosition.xFraction,
                        text = strings.nowLabel,
                        isHighlighted = true,
                    ),
                )
            }
            // Points at or before NOW get no label of their own.
            val firstIndex = (nowPosition?.indexBefore ?: -1) + 1
            // With now at indexBefore 2, firstIndex is 3, so only points 3 up to the last one are
            // labelled.
            for (index in firstIndex..maxIndex) {
                val source = points[index]
                // For five points, index 2 gives 2 / 4 = 0.5.
                val fraction = index.toFloat() / maxIndex
                val localDateTime = Instant.fromEpochMilliseconds(source.timestampMillis)
                    .toLocalDateTime(timeZone)
                val label = when (mode) {
                    AxisLabelMode.DividerPoints ->
                        if (source.isDividerPoint) localDateTime.toAxisLabel(fraction, strings) else null

                    // Only exact local hours 00:00, 03:00, … 21:00 qualify; 06:30 or 04:00 get no
                    // label.
                    AxisLabelMode.EveryThreeHours ->
                        if (localDateTime.hour % THREE_HOUR_STEP == 0 && localDateTime.minute == 0) {
                            localDateTime.toAxisLabel(fraction, strings)
                        } else {
                            null
                        }
                }
                if (label != null) add(label)
            }
        }

        // Drop labels closer than MIN_SEPARATION to the previously kept one;
        // a highlighted label replaces a non-highlighted one it collides with.
        return candidates
            .sortedBy { it.xFraction }
            .fold(mutableListOf()) { accepted, label ->
                when {
                    // The first sorted candidate is always kept.
                    accepted.lastOrNull() == null -> accepted.add(label)
                    label.xFraction - accepted.last().xFraction >= MIN_SEPARATION -> accepted.add(label)
                    // For example, with 14:00 kept at 0.50 and now at 0.52, the gap of 0.02 is
                    // under 0.05, so now replaces 14:00. A plain label that collides is dropped.
                    label.isHighlighted && !accepted.last().isHighlighted ->
                        accepted[accepted.lastIndex] = label

                    else -> Unit
                }
                accepted
            }
    }

    private companion object {
        // Minimum x-distance between two kept labels.
        const val MIN_SEPARATION = 0.05f
        const val THREE_HOUR_STEP = 3
    }
}

/**
 * Midnight renders as the day's short name and is marked
 * [TimeSeriesGraphState.AxisLabel.isHighlighted]; every other time renders as
 * a zero-padded `HH:MM`.
 */
private fun LocalDateTime.toAxisLabel(
    xFraction: Float,
    strings: AxisLabelStrings,
): TimeSeriesGraphState.AxisLabel {
    val isMidnight = hour == 0 && minute == 0
    val text = if (isMidnight) {
        // Weekdays are mapped by ordinal, so the order of Weekday entries must match DayOfWeek. A
        // weekday missing from the map gives an empty string.
        strings.dayShortNames[Weekday.entries[dayOfWeek.ordinal]] ?: ""
    } else {
        "${hour.toString().padStart(length = 2, padChar = '0')}:${
            minute.toString().padStart(length = 2, padChar = '0')
        }"
    }
    return TimeSeriesGraphState.AxisLabel(
        xFraction = xFraction,
        text = text,
        isHighlighted = isMidnight,
    )
}
