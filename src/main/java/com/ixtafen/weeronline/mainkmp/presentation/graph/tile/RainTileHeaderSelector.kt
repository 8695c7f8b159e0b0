package com.ixtafen.weeronline.mainkmp.presentation.graph.tile

import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import com.ixtafen.weeronline.mainkmp.presentation.graph.nearestIndex
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.PrecipitationPoint
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.PrecipitationType
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphInput
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphSnapshot
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphStrings
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.internal.atSelectionLabel
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.internal.dayPrefixLabel
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.internal.splitUpcomingLabel
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.internal.substitutePlaceholder
import kotlin.math.roundToInt

/**
 * The rain tile's header: with nothing selected, "coming N hours" and the heaviest precipitation
 * in that window (or dry); with a selected point (a scrub on the graph), that point's time and
 * precipitation. [Mode.Detail] (the rain graph screen and the spoken labels) always names the
 * day; the tile names it only for a point on another day than the first.
 */
class RainTileHeaderSelector {

    enum class Mode { Tile, Detail }

    fun select(
        input: RainGraphInput,
        snapshot: RainGraphSnapshot,
        xFraction: Float?,
        mode: Mode = Mode.Tile,
    ): RainTileHeader {
        val strings = input.strings
        val points = snapshot.effectivePoints
        val hours = when (val m = input.mode) {
            is RainGraphInput.Mode.ShortTerm -> m.hours
            RainGraphInput.Mode.TwentyFourHour -> TWENTY_FOUR_HOURS
        }
        val upcoming = splitUpcomingLabel(strings.upcomingHoursFormat, hours)
        if (snapshot.state is TimeSeriesGraphState.Error || points.isEmpty()) {
            return RainTileHeader(upcoming, RainTileDetail.Error)
        }
        val index = nearestIndex(points.size, xFraction)
            ?: return RainTileHeader(upcoming, detail(points.maxBy { it.intensityMmPerHour }, strings))
        val point = points[index]
        val dayPrefix = dayPrefixLabel(point.timestampMillis, input.timezoneId, strings.dayShortNames)
            ?.takeIf { mode == Mode.Detail || it != dayPrefixLabel(points.first().timestampMillis, input.timezoneId, strings.dayShortNames) }
        return RainTileHeader(
            atSelectionLabel(point.timestampMillis, input.timezoneId, dayPrefix),
            detail(point, strings),
        )
    }

    private fun detail(point: PrecipitationPoint, strings: RainGraphStrings): RainTileDetail {
        val mm = point.intensityMmPerHour
        if (mm < DRY_BELOW_MM) return RainTileDetail.Dry(strings.dryLabel)
        val snow = point.type == PrecipitationType.SNOW
        val level = THRESHOLDS_MM.indexOfFirst { mm < it }.let { if (it < 0) THRESHOLDS_MM.size else it }
        val condition = if (snow) {
            listOf(strings.snowLightLabel, strings.snowLightLabel, strings.snowLabel, strings.snowModerateLabel, strings.snowHeavyLabel, strings.snowDownpourLabel)
        } else {
            listOf(strings.drizzleLabel, strings.lightRainLabel, strings.rainLabel, strings.moderateRainLabel, strings.heavyRainLabel, strings.downpourLabel)
        }[level]
        // Tenths with the strings' decimal separator, "0,4" or "12".
        val tenths = (mm * 10).roundToInt()
        val number = if (tenths % 10 == 0) "${tenths / 10}" else "${tenths / 10}${strings.decimalSeparator}${tenths % 10}"
        val format = if (snow) strings.snowAmountFormat else strings.rainAmountFormat
        return RainTileDetail.Precipitation(point.type, condition, substitutePlaceholder(format, number))
    }

    private companion object {
        const val TWENTY_FOUR_HOURS = 24
        const val DRY_BELOW_MM = 0.1f
        /** Upper bounds (mm/h) of drizzle, light, rain, moderate and heavy; above is a downpour. */
        val THRESHOLDS_MM = floatArrayOf(0.5f, 1f, 3f, 10f, 30f)
    }
}
