package com.ixtafen.weeronline.ui.util

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import java.util.Locale
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Parses this date text with [pattern] (a DateTimeFormat pattern) into the time since the epoch.
 * Text without a zone is read in [timeZone], UTC when null; a date without a time is its start of
 * day. Null when the text does not fit the pattern.
 */
fun String.toDuration(pattern: String, timeZone: String? = null): Duration? = runCatching {
    val zone = timeZone?.let(ZoneId::of) ?: ZoneOffset.UTC
    val parsed: TemporalAccessor = DateTimeFormatter.ofPattern(pattern, Locale.ROOT)
        .parseBest(this, ZonedDateTime::from, OffsetDateTime::from, LocalDateTime::from, LocalDate::from)
    val instant = when (parsed) {
        is ZonedDateTime -> parsed.toInstant()
        is OffsetDateTime -> parsed.toInstant()
        is LocalDateTime -> parsed.atZone(zone).toInstant()
        else -> (parsed as LocalDate).atStartOfDay(zone).toInstant()
    }
    instant.toEpochMilli().milliseconds
}.getOrNull()

/**
 * Formats this time since the epoch with [pattern] (a DateTimeFormat pattern) as the wall clock of
 * [timeZone], the device's zone when null, with [locale]'s day and month names.
 */
fun Duration.format(pattern: String, timeZone: String? = null, locale: Locale = Locale.getDefault()): String {
    val zone = timeZone?.let(ZoneId::of) ?: ZoneId.systemDefault()
    return DateTimeFormatter.ofPattern(pattern, locale).format(Instant.ofEpochMilli(inWholeMilliseconds).atZone(zone))
}
