/*
 * Maps each Weekday to a display name. Full names come from the JVM locale data for a given Locale
 * and are capitalized; short names come from the app's string resources through a Context.
 */
package com.ixtafen.weeronline.ui.graph

import com.ixtafen.weeronline.R
import ui.Weekday
import android.content.Context
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

/**
 * Only a leading lowercase letter is changed, using the locale's title-case rules, so already
 * capitalized or empty strings come back unchanged.
 */
private fun String.capitalize(locale: Locale): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }

fun buildDayLongNames(locale: Locale = Locale.getDefault()): Map<Weekday, String> {
    // The weekdays array is indexed by Calendar constants, where SUNDAY is 1 and index 0 is not a
    // day, so each entry is looked up by its Calendar constant and not by Weekday order.
    val weekdays = DateFormatSymbols.getInstance(locale).weekdays
    return mapOf(
        Weekday.MONDAY to weekdays[Calendar.MONDAY].capitalize(locale),
        Weekday.TUESDAY to weekdays[Calendar.TUESDAY].capitalize(locale),
        Weekday.WEDNESDAY to weekdays[Calendar.WEDNESDAY].capitalize(locale),
        Weekday.THURSDAY to weekdays[Calendar.THURSDAY].capitalize(locale),
        Weekday.FRIDAY to weekdays[Calendar.FRIDAY].capitalize(locale),
        Weekday.SATURDAY to weekdays[Calendar.SATURDAY].capitalize(locale),
        Weekday.SUNDAY to weekdays[Calendar.SUNDAY].capitalize(locale),
    )
}

fun buildDayShortNames(context: Context): Map<Weekday, String> = mapOf(
    Weekday.MONDAY to context.getString(R.string.graph_day_short_monday),
    Weekday.TUESDAY to context.getString(R.string.graph_day_short_tuesday),
    Weekday.WEDNESDAY to context.getString(R.string.graph_day_short_wednesday),
    Weekday.THURSDAY to context.getString(R.string.graph_day_short_thursday),
    Weekday.FRIDAY to context.getString(R.string.graph_day_short_friday),
    Weekday.SATURDAY to context.getString(R.string.graph_day_short_saturday),
    Weekday.SUNDAY to context.getString(R.string.graph_day_short_sunday),
)
