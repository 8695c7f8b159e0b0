/*
 * Turns a successful snow graph snapshot into an audio description for the graph. Each point of
 * the first series becomes a spoken point carrying its height fraction, the weekday name of its
 * day, and a list of every snapshot level with its formatted amount. It returns null unless the
 * state is Success, a series exists, and that series has exactly one point per day.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package com.ixtafen.weeronline.mainkmp.presentation.graph.snow

import com.ixtafen.weeronline.mainkmp.presentation.graph.audio.GraphAudioDescriptor
import com.ixtafen.weeronline.mainkmp.presentation.graph.audio.GraphAudioPoint
import com.ixtafen.weeronline.mainkmp.presentation.graph.audio.GraphAudioStrings
import com.ixtafen.weeronline.mainkmp.presentation.graph.audio.internal.graphAudioDescriptor
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.internal.formatSnowAmount
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.TimeZone
import ui.Weekday
import kotlin.time.Instant

class SnowGraphAudioDescriptorBuilder {
    fun build(
        input: SnowGraphInput,
        snapshot: SnowGraphSnapshot,
        title: String,
        dayLongNames: Map<Weekday, String>,
        strings: GraphAudioStrings,
    ): GraphAudioDescriptor? {
        val renderState = snapshot.state as? SnowGraphState.Success ?: return null
        val series = renderState.series.firstOrNull() ?: return null
        // Points and days are paired by index, so a length mismatch would read the wrong day or
        // run past the end.
        if (series.points.size != snapshot.days.size) return null
        val points = series.points.mapIndexed { index, point ->
            val day = snapshot.days[index]
            // The weekday comes from the day's timestamp in UTC. The Weekday lookup by ordinal
            // pairs the two enums by position, and a missing name is spoken as empty text.
            val dayOfWeek = Instant.fromEpochMilliseconds(day.timestampMillis)
                .toLocalDateTime(TimeZone.UTC)
                .dayOfWeek
            val snowStrings = input.strings
            // A level with no amount is read out as a formatted 0.0, and the last argument is left
            // null.
            GraphAudioPoint(
                point.yFraction,
                dayLongNames[Weekday.entries[dayOfWeek.ordinal]].orEmpty(),
                snapshot.levels.joinToString { level ->
                    "${snowStrings.labelFor(level)} ${formatSnowAmount(day.amountCm(level) ?: 0.0, snowStrings)}"
                },
                null,
            )
        }
        return graphAudioDescriptor(points, title, strings)
    }
}
