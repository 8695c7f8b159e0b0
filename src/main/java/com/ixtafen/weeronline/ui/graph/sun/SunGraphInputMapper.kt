package com.ixtafen.weeronline.ui.graph.sun

import android.content.Context
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.models.DayLightInfo
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.DayLightRange
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunDay
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunGraphInput
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunGraphStrings
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunPoint
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunUvValue
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.UvLevel
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.ui.graph.buildDayLongNames
import com.ixtafen.weeronline.ui.graph.buildDayShortNames
import kotlin.time.Instant
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

/**
 * Builds the localized labels used by the sun graph.
 */
internal fun buildSunGraphLabels(context: Context): SunGraphStrings =
    SunGraphStrings(
        now = context.getString(R.string.now).capitalize(),
        dayShortNames = buildDayShortNames(context),
        dayLongNames = buildDayLongNames(),
        less = context.getString(R.string.sun_graph_label_little).capitalize(),
        more = context.getString(R.string.sun_graph_label_moderate).capitalize(),
        nosun = context.getString(R.string.sun_graph_no_sun).capitalize(),
        night = context.getString(R.string.night).capitalize(),
        tinysun = context.getString(R.string.sun_graph_little_sun).capitalize(),
        filteredsun = context.getString(R.string.sun_graph_sunny_periods).capitalize(),
        medianbatches = context.getString(R.string.sun_graph_pretty_sunny).capitalize(),
        alotsun = context.getString(R.string.sun_graph_sunny).capitalize(),
        upcomingHoursFmt = context.getString(R.string.tile_graph_upcoming_hours_fmt),
        uvLabel = context.getString(R.string.tile_graph_uv),
        sunPerHourFmt = context.getString(R.string.sun_graph_sun_per_hour_fmt),
        hourAbbrev = context.getString(R.string.hour_abbrev),
        noSunExpected = context.getString(R.string.graph_sun_no_sun_expected),
        viewRainLabel = context.getString(R.string.graph_cta_view_rain),
    )

/**
 * Only the first character is uppercased; the rest keeps its original case.
 */
private fun String.capitalize(): String =
    replaceFirstChar { it.uppercaseChar() }

fun DayLightInfo.toDayLightRange(): DayLightRange =
    when (type) {
        DayLightInfo.Type.PolarNight -> DayLightRange.PolarNight
        DayLightInfo.Type.PolarDay -> DayLightRange.PolarDay
        // A null type means an ordinary day with a sunrise and a sunset.
        null -> DayLightRange.Normal(sunrise = sunrise, sunset = sunset)
    }

private fun buildSunUvValue(
    uvIndex: Int,
    context: Context,
    labels: SunGraphStrings,
): SunUvValue {
    val level = com.ixtafen.weeronline.mainkmp.presentation.graph.sun.UvLevel.forIndex(uvIndex)
    val description = context.getString(
        when (level) {
            com.ixtafen.weeronline.mainkmp.presentation.graph.sun.UvLevel.LOW -> R.string.uv_index_description_weak
            com.ixtafen.weeronline.mainkmp.presentation.graph.sun.UvLevel.MODERATE -> R.string.uv_index_description_moderate
            com.ixtafen.weeronline.mainkmp.presentation.graph.sun.UvLevel.STRONG -> R.string.uv_index_description_strong
            com.ixtafen.weeronline.mainkmp.presentation.graph.sun.UvLevel.VERY_STRONG -> R.string.uv_index_description_very_strong
        },
    )
    return SunUvValue(value = uvIndex, label = labels.uvLabel, description = description)
}

/**
 * Takes the first 24 entries of `forecast48Hours` as hourly points, maps all of
 * `dayLightInfo7Days` to daylight ranges, and builds up to 7 daily entries from
 * `forecast14Days` matched with `dayLightInfo7Days`.
 *
 * Returns `null` when there is no 48h forecast.
 */
internal fun ForecastState.SuccessState.toSunGraphInput(
    context: Context,
    labels: SunGraphStrings,
): SunGraphInput? {
    // The list is trimmed to 24 entries before the emptiness check. A null or empty list returns
    // null even when daily data exists.
    val forecast48Hours = forecast48Hours?.take(24)?.takeIf { it.isNotEmpty() } ?: return null
    val dayLightRanges = dayLightInfo7Days.orEmpty().map { it.toDayLightRange() }
    val hourlyPercentages = forecast48Hours.map { it.toSunPoint() }
    val placeTimezone = place.timezone
    val dailyForecasts = forecast14Days.orEmpty()
    val dayLightInfos = dayLightInfo7Days.orEmpty()
    val days = if (dailyForecasts.isEmpty()) {
        emptyList()
    } else {
        // TimeZone.of throws if the place's zone id is not recognised.
        val zone = TimeZone.of(placeTimezone)
        // Dates count forward from the first daily forecast's local date in the place's zone, not
        // from each entry's own timestamp.
        val firstDate = Instant.fromEpochMilliseconds(dailyForecasts.first().intervalStart.millis)
            .toLocalDateTime(zone).date
        // The day count is capped by the shorter of the two lists and by 7. For example, 14 daily
        // forecasts with 5 daylight entries give 5 days. Both lists are read by the same index, so
        // entry i of each must describe the same date.
        val dayCount = minOf(dailyForecasts.size, dayLightInfos.size, 7)
        (0 until dayCount).map { dayIndex ->
            val date = firstDate.plus(dayIndex, DateTimeUnit.DAY)
            // The end is the next date's local midnight rather than the start plus 24 hours, so a
            // day with a clock change spans 23 or 25 hours.
            val nextDate = date.plus(1, DateTimeUnit.DAY)
            val health = dailyForecasts[dayIndex].digits?.health
            SunDay(
                startEpochMillis = date.atStartOfDayIn(zone).toEpochMilliseconds(),
                endEpochMillis = nextDate.atStartOfDayIn(zone).toEpochMilliseconds(),
                dayLight = dayLightInfos[dayIndex].toDayLightRange(),
                clearSkyUv = health?.clearSkyUvIndex?.let { buildSunUvValue(it, context, labels) },
                uv = health?.uvIndex?.let { buildSunUvValue(it, context, labels) },
            )
        }
    }
    return SunGraphInput(
        hourlyPercentages = hourlyPercentages,
        dayLightRanges = dayLightRanges,
        forecasts = days,
        placeTimezone = place.timezone,
        labels = labels,
    )
}

/**
 * Missing sunshine is drawn as 0 percent rather than skipped, so each hourly forecast gives
 * exactly one point.
 */
fun Forecast.toSunPoint(): SunPoint =
    SunPoint(
        epochMillis = intervalStart.millis,
        percentage = sunshine?.percentage ?: 0f,
    )
