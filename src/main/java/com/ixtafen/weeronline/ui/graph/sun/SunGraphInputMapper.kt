/*
 * Turns a successful forecast state into the sun graph's input: localized strings, hourly sunshine
 * points, daylight ranges and per-day entries with UV values. The strings from buildSunGraphLabels
 * are passed into toSunGraphInput, which hands them to buildSunUvValue for the UV label. Hourly
 * points come from forecast48Hours and daylight ranges from dayLightInfo7Days. Daily entries pair
 * forecast14Days with dayLightInfo7Days by index, with day bounds computed in the place's time
 * zone.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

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
        nowLabel = context.getString(R.string.now).capitalize(),
        dayShortNames = buildDayShortNames(context),
        dayLongNames = buildDayLongNames(),
        legendLittleLabel = context.getString(R.string.sun_graph_label_little).capitalize(),
        legendModerateLabel = context.getString(R.string.sun_graph_label_moderate).capitalize(),
        noSunLabel = context.getString(R.string.sun_graph_no_sun).capitalize(),
        nightLabel = context.getString(R.string.night).capitalize(),
        littleSunLabel = context.getString(R.string.sun_graph_little_sun).capitalize(),
        sunnyPeriodsLabel = context.getString(R.string.sun_graph_sunny_periods).capitalize(),
        prettySunnyLabel = context.getString(R.string.sun_graph_pretty_sunny).capitalize(),
        sunnyLabel = context.getString(R.string.sun_graph_sunny).capitalize(),
        upcomingHoursFormat = context.getString(R.string.tile_graph_upcoming_hours_fmt),
        uvLabel = context.getString(R.string.tile_graph_uv),
        sunPerHourFormat = context.getString(R.string.sun_graph_sun_per_hour_fmt),
        hourAbbrev = context.getString(R.string.hour_abbrev),
        emptyChipText = context.getString(R.string.graph_sun_no_sun_expected),
        emptyCta = context.getString(R.string.graph_cta_view_rain),
    )

/**
 * Only the first character is uppercased and the rest is left as it is, so an empty string comes
 * back unchanged.
 */
private fun String.capitalize(): String =
    replaceFirstChar { it.uppercaseChar() }

fun DayLightInfo.toDayLightRange(): DayLightRange =
    when (type) {
        DayLightInfo.Type.PolarNight -> DayLightRange.PolarNight
        DayLightInfo.Type.PolarDay -> DayLightRange.PolarDay
        // A null type counts as an ordinary day, and sunrise and sunset are passed through as
        // given.
        null -> DayLightRange.Normal(sunriseMillis = sunrise, sunsetMillis = sunset)
    }

private fun buildSunUvValue(
    uvIndex: Int,
    context: Context,
    labels: SunGraphStrings,
): SunUvValue {
    // UV index bands: 0-2 weak, 3-5 moderate, 6-7 strong, 8 and up very strong.
    val description = context.getString(
        when {
            // The bands are checked in order, so a negative index also lands in the weak band. For
            // example, 6 fails the checks for 2 and 5 and then matches 7, so it is strong.
            uvIndex <= 2 -> R.string.uv_index_description_weak
            uvIndex <= 5 -> R.string.uv_index_description_moderate
            uvIndex <= 7 -> R.string.uv_index_description_strong
            else -> R.string.uv_index_description_very_strong
        },
    )
    // The label is the same uvLabel for every value, and only the level description changes with
    // the index.
    return SunUvValue(index = uvIndex, label = labels.uvLabel, levelDescription = description)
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
    // At most 24 hourly entries are kept, so a 48-entry list gives 24 points. An absent or empty
    // list returns null, and then no graph input is built.
    val forecast48Hours = forecast48Hours?.take(24)?.takeIf { it.isNotEmpty() } ?: return null
    // Every daylight entry is mapped, even past seven, unlike the day list below, which is capped.
    val dayLightRanges = dayLightInfo7Days.orEmpty().map { it.toDayLightRange() }
    val hourlyPercentages = forecast48Hours.map { it.toSunPoint() }
    val placeTimezone = place.timezone
    val dailyForecasts = forecast14Days.orEmpty()
    val dayLightInfos = dayLightInfo7Days.orEmpty()
    val days = if (dailyForecasts.isEmpty()) {
        emptyList()
    } else {
        // place.timezone must be a zone id that TimeZone.of accepts, because an unknown id makes
        // it throw.
        val zone = TimeZone.of(placeTimezone)
        // All day dates come from the local date of the first daily forecast plus dayIndex, not
        // from each forecast's own start time.
        val firstDate = Instant.fromEpochMilliseconds(dailyForecasts.first().intervalStart.millis)
            .toLocalDateTime(zone).date
        // The cap keeps both indexed lookups in range. For example, 14 daily forecasts and 5
        // daylight entries give 5 days.
        val dayCount = minOf(dailyForecasts.size, dayLightInfos.size, 7)
        (0 until dayCount).map { dayIndex ->
            val date = firstDate.plus(dayIndex, DateTimeUnit.DAY)
            // The end is the next local midnight rather than start plus 24 hours, so a day with a
            // clock change spans 23 or 25 hours.
            val nextDate = date.plus(1, DateTimeUnit.DAY)
            // If digits or health is missing, both UV values stay null.
            val health = dailyForecasts[dayIndex].digits?.health
            SunDay(
                startMillis = date.atStartOfDayIn(zone).toEpochMilliseconds(),
                endMillis = nextDate.atStartOfDayIn(zone).toEpochMilliseconds(),
                dayLight = dayLightInfos[dayIndex].toDayLightRange(),
                clearSkyUv = health?.clearSkyUvIndex?.let { buildSunUvValue(it, context, labels) },
                cloudyUv = health?.uvIndex?.let { buildSunUvValue(it, context, labels) },
            )
        }
    }
    return SunGraphInput(
        points = hourlyPercentages,
        dayLightRanges = dayLightRanges,
        days = days,
        timezoneId = place.timezone,
        strings = labels,
    )
}

/**
 * Missing sunshine data becomes 0 percent, the same as an hour with no sun.
 */
fun Forecast.toSunPoint(): SunPoint =
    SunPoint(
        timestampMillis = intervalStart.millis,
        sunPercentage = sunshine?.percentage?.toFloat() ?: 0f,
    )
