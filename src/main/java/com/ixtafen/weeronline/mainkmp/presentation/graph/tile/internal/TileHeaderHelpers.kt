/*
 * Builds the time labels for a graph tile header from an epoch-millisecond timestamp and a time
 * zone id. The day-prefix and hour/minute helpers convert the instant to local time in that zone.
 * splitUpcomingLabel puts the hour count into the first placeholder of a format and splits the
 * text just before that number.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package com.ixtafen.weeronline.mainkmp.presentation.graph.tile.internal

import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.TileTimeLabel
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import ui.Weekday

/** Matches a printf-style placeholder such as `%s`, `%d`, `%1$s` or `%@`. */
internal val placeholderRegex = "%(?:\\d+\\$)?(?:hh|ll|[hl])?[sd@]".toRegex()

internal fun atSelectionLabel(
    timestampMillis: Long,
    timezoneId: String,
    dayPrefix: String?,
): TileTimeLabel.AtSelection = TileTimeLabel.AtSelection(
    dayPrefix = dayPrefix,
    time = hourMinuteLabel(timestampMillis, timezoneId),
)

/** Short day name for the tile's weekday followed by a space, or null when the map has no entry for that day. */
internal fun dayPrefixLabel(
    timestampMillis: Long,
    timezoneId: String,
    dayShortNames: Map<Weekday, String>,
): String? {
    val instant = Instant.fromEpochMilliseconds(timestampMillis)
    val day = instant.toLocalDateTime(TimeZone.of(timezoneId)).dayOfWeek
    // The lookup goes by ordinal, so Weekday must declare its entries in DayOfWeek order, starting
    // with Monday.
    return dayShortNames[Weekday.entries[day.ordinal]]?.let { "$it " }
}

internal fun hourMinuteLabel(timestampMillis: Long, timezoneId: String): String {
    val local = Instant.fromEpochMilliseconds(timestampMillis)
        .toLocalDateTime(TimeZone.of(timezoneId))
    // Zero-padding turns 9:05 into "09:05".
    return "${local.hour.toString().padStart(2, '0')}:${local.minute.toString().padStart(2, '0')}"
}

internal fun splitUpcomingLabel(format: String, hoursSpan: Int): TileTimeLabel.UpcomingHours {
    val needle = hoursSpan.toString()
    val text = substitutePlaceholder(format, needle)
    val index = text.indexOf(needle)
    // With format "Next %d hours" and span 6, the index is 5, which gives "Next " and "6 hours".
    // An index of 0 or -1 leaves the prefix empty.
    return if (index > 0) {
        TileTimeLabel.UpcomingHours(text.substring(0, index), text.substring(index))
    } else {
        TileTimeLabel.UpcomingHours("", text)
    }
}

/**
 * Only the first match is replaced. A format with no placeholder is returned unchanged.
 */
internal fun substitutePlaceholder(format: String, value: Any): String =
    placeholderRegex.replaceFirst(format, value.toString())
