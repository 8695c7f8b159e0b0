/*
 * Turns a scrub position on the sun graph into the header text above it. prepare copies the graph
 * input's strings, time zone, points and days into a Selection once, and select then takes that
 * Selection, the drawn graph state and the touch x on each update. Without a position the header
 * sums up the whole window from the points' mean sun and the first point's day UV. With one it
 * picks the nearest point and reports its time, that day's UV, and either the night label or a sun
 * level.
 */
package com.ixtafen.weeronline.mainkmp.presentation.graph.tile

import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import com.ixtafen.weeronline.mainkmp.presentation.graph.nearestIndex
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.DayLightRange
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunDay
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunGraphInput
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunGraphStrings
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunPoint
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.internal.atSelectionLabel
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.internal.dayPrefixLabel
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.internal.splitUpcomingLabel
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.internal.substitutePlaceholder
import kotlin.math.roundToInt

/**
 * The sun tile's header: with nothing selected in [Mode.Tile], "coming N hours" and the mean sun
 * of that window; with a selected point (or in [Mode.Detail], where the "now" point stands in),
 * that point's time (with the day in Detail) and its sun level: the night label between sunset
 * and sunrise, else the level with "N procent zon". The UV chip is the day's clear-sky UV.
 */
class SunTileHeaderSelector {

    enum class Mode { Tile, Detail }

    fun prepare(input: SunGraphInput): Selection =
        Selection(input.strings, input.timezoneId, input.points, input.days)

    fun select(
        selection: Selection,
        state: TimeSeriesGraphState,
        selectedX: Float?,
        mode: Mode = Mode.Tile,
    ): SunTileHeader {
        val points = selection.points
        val strings = selection.strings
        // The window in whole hours between first and last point: 12:00 to 18:00 gives 21 600 000
        // / 3 600 000 = 6, a span of 6 h 59 min also gives 6, and fewer than two points give 0.
        val hours = if (points.size < 2) 0 else ((points.last().timestampMillis - points.first().timestampMillis) / HOUR_MILLIS).toInt()
        val upcoming = splitUpcomingLabel(strings.upcomingHoursFormat, hours)
        if (state is TimeSeriesGraphState.Error || points.isEmpty()) return SunTileHeader(upcoming, SunTileDetail.Error)

        // In Detail with no touch, the now dot of a Success state stands in; an Empty state's now
        // line is not used, and Tile mode with no touch leaves the fraction null.
        val fraction = selectedX ?: (state as? TimeSeriesGraphState.Success)?.now?.xFraction?.takeIf { mode == Mode.Detail }
        val index = nearestIndex(points.size, fraction)
        if (index == null) {
            val mean = points.map { it.sunPercentage }.average().toFloat()
            val uv = dayOf(selection.days, points.first().timestampMillis)?.clearSkyUv?.toUv()
            return SunTileHeader(upcoming, SunTileDetail.Info(uv, sunLevel(mean, strings)))
        }
        val point = points[index]
        val day = dayOf(selection.days, point.timestampMillis)
        val dayPrefix = if (mode == Mode.Detail) dayPrefixLabel(point.timestampMillis, selection.timezoneId, strings.dayShortNames) else null
        // A point in the night gets only the night label, even when its sun percentage is above
        // zero.
        val level = if (isNight(day?.dayLight, point)) SunTileDetail.SunLevel.LabelOnly(strings.nightLabel) else sunLevel(point.sunPercentage, strings)
        return SunTileHeader(
            atSelectionLabel(point.timestampMillis, selection.timezoneId, dayPrefix),
            SunTileDetail.Info(day?.clearSkyUv?.toUv(), level),
        )
    }

    private fun sunLevel(percentage: Float, strings: SunGraphStrings): SunTileDetail.SunLevel {
        val label = when {
            // No sun returns at once without a percentage; otherwise 62.4 gives the pretty-sunny
            // label and 62 in sunPerHourFormat.
            percentage <= 0f -> return SunTileDetail.SunLevel.LabelOnly(strings.noSunLabel)
            percentage < 25f -> strings.littleSunLabel
            percentage < 50f -> strings.sunnyPeriodsLabel
            percentage < 75f -> strings.prettySunnyLabel
            else -> strings.sunnyLabel
        }
        return SunTileDetail.SunLevel.LabelWithDetail(label, substitutePlaceholder(strings.sunPerHourFormat, percentage.roundToInt()))
    }

    /**
     * Sunset itself already counts as night and sunrise as day; a missing sunrise or sunset bounds
     * nothing, and a null day or any other range is never night.
     */
    private fun isNight(dayLight: DayLightRange?, point: SunPoint): Boolean = when (dayLight) {
        DayLightRange.PolarNight -> true
        is DayLightRange.Normal ->
            dayLight.sunriseMillis?.let { point.timestampMillis < it } == true ||
                dayLight.sunsetMillis?.let { point.timestampMillis >= it } == true
        else -> false
    }

    /**
     * Days are half-open, start included and end excluded; a timestamp outside every day falls
     * back to the first day, so null comes only from an empty list.
     */
    private fun dayOf(days: List<SunDay>, timestamp: Long): SunDay? =
        days.firstOrNull { timestamp in it.startMillis until it.endMillis } ?: days.firstOrNull()

    private fun com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunUvValue.toUv() =
        SunTileDetail.Uv(index, label, levelDescription)

    /** What [select] needs from the input, prepared once for many selections. */
    data class Selection(
        val strings: SunGraphStrings,
        val timezoneId: String,
        val points: List<SunPoint>,
        val days: List<SunDay>,
    )

    private companion object {
        const val HOUR_MILLIS = 3_600_000L
    }
}
