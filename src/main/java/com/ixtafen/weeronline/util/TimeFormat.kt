/*
 * Wraps SimpleDateFormat pattern strings as fixed singletons, with Custom for any other pattern;
 * month and weekday names from MMM, MMMM, EE or EEEE follow the formatter's locale.
 */
package com.ixtafen.weeronline.util

sealed class TimeFormat(val format: String) {

    object YearMonthDayShort : TimeFormat("yyyy-MM-dd")

    object DefaultTimestamp : TimeFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * The T is a quoted literal and the pattern has no zone field, so the zone comes from the
     * formatter.
     */
    object UtcTimestamp : TimeFormat("yyyy-MM-dd'T'HH:mm:ss")

    object HourMinute : TimeFormat("HH:mm")
    object DayMonth : TimeFormat("d MMM")
    object DayLongMonth : TimeFormat("d MMMM")
    object DayLongMonthYearTime : TimeFormat("d MMMM yyyy HH:mm")
    object DayLongMonthYear : TimeFormat("d MMMM yyyy")
    object DayMonthYear : TimeFormat("d MMM yyyy")

    object DayMonthYearSlash : TimeFormat("dd/MM/yyyy")
    object DayMonthYearShort : TimeFormat("dd-MM-yyyy")
    object Hour : TimeFormat("H")

    object DayOfWeek : TimeFormat("EE")
    object DayOfWeekLong : TimeFormat("EEEE")
    class Custom(format: String) : TimeFormat(format)
}
