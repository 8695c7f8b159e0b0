@file:JvmName("WinterSportFormattersKt")

package com.ixtafen.weeronline.ui.screens.wintersport

import com.ixtafen.weeronline.ui.support.DateTimeFormat
import com.ixtafen.weeronline.ui.util.format
import com.ixtafen.weeronline.ui.util.toDuration
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import kotlin.time.Duration

/**
 * Snow height text built from the snow-height pattern.
 */
internal fun WinterSportStrings.snowHeight(value: String): String =
    snowHeightFormat.format(locale, value)

/**
 * Snow height in centimetres; a missing value counts as `0`.
 */
internal fun WinterSportStrings.snowHeight(centimetres: Int?): String =
    snowHeight((centimetres ?: 0).toString())

/**
 * Only a lower-case first character changes, e.g. "open" becomes "Open"; an empty string comes
 * back unchanged.
 */
internal fun String.capitalizeFirst(locale: Locale): String =
    replaceFirstChar { char ->
        if (char.isLowerCase()) char.titlecase(locale) else char.toString()
    }

/**
 * Elevation label built from [format]. A `null` elevation falls back to `0`.
 */
internal fun WinterSportStrings.elevationLabel(format: String, metres: Int?): String =
    format.format(locale, metres ?: 0)

/**
 * Formats this instant in the given wall-clock [timeZone] using [format] pattern.
 */
internal fun Duration.formatDate(format: DateTimeFormat, locale: Locale, timeZone: String?): String =
    this.format(format.format, timeZone, locale)

/**
 * Capitalised short weekday name of this day.
 */
internal fun Duration.formatWeekday(locale: Locale, timeZone: String?): String =
    formatDate(DateTimeFormat.DayOfWeekShort, locale, timeZone).capitalizeFirst(locale)

/**
 * Date of the last snow fall parsed from [dateLastSnow], or "unknown" when absent or
 * unparsable.
 */
internal fun WinterSportStrings.lastSnowFall(
    dateLastSnow: String?,
    timeZone: String?,
): WinterSportLastSnowFall =
    dateLastSnow
        ?.let { it.toDuration(DateTimeFormat.YearMonthDayShort.format, timeZone) }
        ?.let { date ->
            WinterSportLastSnowFall.Date(
                dayMonthText = date.formatDate(DateTimeFormat.DayShortMonth, locale, timeZone),
                yearText = date.formatDate(DateTimeFormat.Year, locale, timeZone),
            )
        }
        ?: WinterSportLastSnowFall.Unknown(unknownLabel)

/**
 * Capitalised open or closed label of the resort.
 */
internal fun WinterSportStrings.resortStatus(isResortOpen: Boolean): String =
    (if (isResortOpen) openLabel else closedLabel).capitalizeFirst(locale)

/**
 * Season opening period from [seasonStart] to [seasonEnd], or `null` when either date is
 * missing.
 */
internal fun WinterSportStrings.seasonOpenDays(
    seasonStart: String?,
    seasonEnd: String?,
    timeZone: String?,
): String? {
    // A missing start date, or one toDuration returns null for, leaves this null.
    val from = seasonStart
        ?.toDuration(DateTimeFormat.YearMonthDayShort.format, timeZone)
        ?.formatDate(DateTimeFormat.DayLongMonthYear, locale, timeZone)
    val to = seasonEnd
        ?.toDuration(DateTimeFormat.YearMonthDayShort.format, timeZone)
        ?.formatDate(DateTimeFormat.DayLongMonthYear, locale, timeZone)
    // Both dates are required; one missing date drops the whole period rather than showing half of
    // it.
    return if (from != null && to != null) {
        seasonOpenDaysFormat.format(locale, from, to)
    } else {
        null
    }
}

/**
 * Expected snow forecast formatted as a snow height with at most one decimal.
 */
internal fun WinterSportStrings.snowForecastHeight(expectedSnow: Double): String {
    // BigDecimal.valueOf rounds from the double's decimal text, so 2.25 gives "2.3" and 3.0 gives
    // "3". Grouping is off, so 1250 stays "1250". The decimal separator follows the locale.
    val amount = NumberFormat.getNumberInstance(locale).apply {
        minimumFractionDigits = 0
        maximumFractionDigits = 1
        roundingMode = RoundingMode.HALF_UP
        isGroupingUsed = false
    }.format(BigDecimal.valueOf(expectedSnow))
    return snowHeight(amount)
}
