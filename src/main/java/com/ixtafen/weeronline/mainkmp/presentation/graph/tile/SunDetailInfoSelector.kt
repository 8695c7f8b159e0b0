/*
 * Builds the sun tile's detail info for a chosen position on the graph's x axis. Callers first
 * call prepare to gather the strings, timezone id, points and days into a Prepared holder, then
 * call select with it for each position. select maps the given x fraction, or the "now" marker's
 * fraction, to the nearest point's timestamp. It then finds the day holding that timestamp and
 * formats the day name, sunrise and sunset times and UV values in the prepared timezone.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package com.ixtafen.weeronline.mainkmp.presentation.graph.tile

import ui.Weekday
import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import com.ixtafen.weeronline.mainkmp.presentation.graph.nearestIndex
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.DayLightRange
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunDay
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunGraphInput
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunGraphStrings
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunPoint
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.internal.hourMinuteLabel
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * Resolves the [SunDetailInfo] for the selected point (or the "now" indicator when nothing is
 * selected): the day name, the day's sunrise/sunset times and its clear-sky and cloudy UV values.
 */
class SunDetailInfoSelector {

    fun prepare(input: SunGraphInput): Prepared = Prepared(
        strings = input.strings,
        timezoneId = input.timezoneId,
        points = input.points,
        days = input.days,
    )

    fun select(
        prepared: Prepared,
        graphState: TimeSeriesGraphState,
        xFraction: Float?,
    ): SunDetailInfo {
        val selectedTimestamp = if (prepared.points.isEmpty()) {
            null
        } else {
            // An explicit selection wins; the "now" fraction is used only when the graph state is
            // Success.
            val fraction = xFraction
                ?: (graphState as? TimeSeriesGraphState.Success)?.now?.xFraction
            // If nearestIndex yields null, the first point is selected.
            val selectedIndex = nearestIndex(prepared.points.size, fraction) ?: 0
            prepared.points[selectedIndex].timestampMillis
        }

        val day = currentDay(prepared.days, selectedTimestamp)

        // Without a selected point the day's start decides the day name.
        val dayLabel = (selectedTimestamp ?: day?.startMillis)?.let { ts ->
            val dateTime = Instant.fromEpochMilliseconds(ts)
                .toLocalDateTime(TimeZone.of(prepared.timezoneId))
            // The kotlinx DayOfWeek ordinal indexes Weekday.entries, so both must list days in the
            // same order; a missing name becomes an empty string.
            prepared.strings.dayLongNames[Weekday.entries[dateTime.dayOfWeek.ordinal]].orEmpty()
        }.orEmpty()

        val dayLight = day?.dayLight
        // Only Normal daylight ranges carry sunrise and sunset, so any other variant leaves both
        // labels null.
        val sunriseLabel = (dayLight as? DayLightRange.Normal)
            ?.sunriseMillis?.let { hourMinuteLabel(it, prepared.timezoneId) }
        val sunsetLabel = (dayLight as? DayLightRange.Normal)
            ?.sunsetMillis?.let { hourMinuteLabel(it, prepared.timezoneId) }

        return SunDetailInfo(
            dayLabel,
            sunriseLabel,
            sunsetLabel,
            day?.clearSkyUv?.let { SunTileDetail.Uv(it.index, it.label, it.levelDescription) },
            day?.cloudyUv?.let { SunTileDetail.Uv(it.index, it.label, it.levelDescription) },
        )
    }

    /**
     * Uses half-open [start, end) ranges. A timestamp at or past the last day's end maps to the
     * last day, and anything else unmatched maps to the first day. Example: with days [0,100) and
     * [100,200), timestamp 250 gives the second day and -5 gives the first.
     */
    private fun currentDay(days: List<SunDay>, selectedTimestamp: Long?): SunDay? {
        if (days.isEmpty()) return null
        if (selectedTimestamp == null) return days.first()
        return days.firstOrNull { selectedTimestamp in it.startMillis until it.endMillis }
            ?: days.last().takeIf { selectedTimestamp >= it.endMillis }
            ?: days.first()
    }

    data class Prepared(
        val strings: SunGraphStrings,
        val timezoneId: String,
        val points: List<SunPoint>,
        val days: List<SunDay>,
    )
}
