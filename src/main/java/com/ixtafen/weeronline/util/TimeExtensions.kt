/*
 * Formats and parses time strings and epoch milliseconds with SimpleDateFormat patterns from
 * TimeFormat. The string overloads first turn text into milliseconds with parseTimeInMillis, then
 * pass that value to the Long overload of getFormattedTime. The zone passed in therefore drives
 * both steps, unless a UTC parse is asked for. getDefaultLocale picks the locale for each
 * formatter not given one, and isSameDay compares calendar days through newCalendarInstance.
 */
package com.ixtafen.weeronline.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun getFormattedTime(
    time: Long,
    outputTimeFormat: TimeFormat,
    timezone: String? = null,
    locale: Locale? = null
): String {
    val safeLocale = locale ?: getDefaultLocale()
    val simpleDateFormat = SimpleDateFormat(outputTimeFormat.format, safeLocale)
    // With no zone the formatter keeps the JVM default zone, and an unknown zone ID makes TimeZone
    // fall back to GMT.
    timezone?.let {
        simpleDateFormat.timeZone = TimeZone.getTimeZone(it)
    }

    return simpleDateFormat.format(Date(time))
}

fun getFormattedTime(
    time: String,
    givenTimeFormat: TimeFormat,
    outputTimeFormat: TimeFormat,
    timezone: String? = null,
    locale: Locale? = null
): String {
    return getFormattedTime(
        time = parseTimeInMillis(
            time = time,
            givenTimeFormat = givenTimeFormat,
            timezone = timezone
        ),
        outputTimeFormat = outputTimeFormat,
        timezone = timezone,
        locale = locale
    )
}

@Suppress("DEPRECATION")
fun getDefaultLocale(): Locale {
    val systemLocale = Locale.getDefault()

    // Dutch, English and French system locales are kept; any other language becomes Dutch with the
    // system country, so de-DE gives nl-DE.
    return if (systemLocale.language.lowercase() in setOf("nl", "en", "fr")) {
        systemLocale
    } else {
        Locale("nl", systemLocale.country)
    }
}

fun getFormattedLocalTime(timeFormat: TimeFormat): String {
    return SimpleDateFormat(timeFormat.format, getDefaultLocale()).apply {
        timeZone = TimeZone.getDefault()
    }.format(Date())
}

/**
 * Reads the input as UTC but writes it in the given zone, or the device zone when null, so 12:00
 * in the input shows as 13:00 under a UTC+1 zone.
 */
fun getFormattedTimeWithUtc(
    time: String,
    givenTimeFormat: TimeFormat,
    outputTimeFormat: TimeFormat,
    timezone: String? = null,
    locale: Locale? = null
): String {
    return getFormattedTime(
        time = parseTimeInMillis(
            time = time,
            givenTimeFormat = givenTimeFormat,
            timezone = "UTC"
        ),
        outputTimeFormat = outputTimeFormat,
        timezone = timezone,
        locale = locale
    )
}

fun isSameDay(firstDate: Long, secondDate: Long, timezone: String? = null): Boolean {
    val calendarLeft = newCalendarInstance(
        timeInMillis = firstDate,
        timezone = timezone
    )
    val leftDay = calendarLeft[Calendar.DAY_OF_YEAR]
    val leftYear = calendarLeft[Calendar.YEAR]
    // The same Calendar is reused, so the first day and year must be read before its time is
    // replaced.
    val calendarRight = calendarLeft.apply { timeInMillis = secondDate }
    val rightDay = calendarRight[Calendar.DAY_OF_YEAR]
    val rightYear = calendarRight[Calendar.YEAR]

    return (leftDay == rightDay) && (leftYear == rightYear)
}

fun newCalendarInstance(
    timeInMillis: Long,
    timezone: String? = null
): Calendar = Calendar.getInstance().apply {
    this.timeInMillis = timeInMillis
    timezone?.let { timeZone = TimeZone.getTimeZone(it) }
}

fun parseTimeInMillis(
    time: String,
    givenTimeFormat: TimeFormat,
    timezone: String? = null
): Long {
    return SimpleDateFormat(givenTimeFormat.format, getDefaultLocale())
        .apply {
            timezone?.let {
                timeZone = TimeZone.getTimeZone(it)
            }
        }
        .runCatching {
            // A parse failure or a null result yields 0, the epoch, rather than throwing.
            parse(time)?.time
        }.getOrNull() ?: 0
}
