package com.ixtafen.weeronline.ui.support

/**
 * Shared date formats, used throughout the application.
 */
enum class DateTimeFormat(val format: String) {
    /**
     * Day of the week in short format. e.g. Mo
     */
    DayOfWeekShort("EE"),

    /**
     * Day of the week in long format. e.g. Monday
     */
    DayOfWeekLong("EEEE"),

    /**
     * Day and month in short format. e.g. 10 Oct
     */
    DayShortMonth("d MMM"),

    /**
     * Day and month in long format. e.g. 10 October
     */
    DayLongMonth("d MMMM"),

    /**
     * Date and time. e.g. 10 October 2022 23:00
     */
    DayLongMonthYearTime("d MMMM yyyy HH:mm"),

    /**
     * Day of the week, date and month in short format. e.g. Tu 10 Oct
     */
    DayDateShortMonth("EE d MMM"),

    /**
     * Day, month in short format and year. e.g. 10 Oct 2022
     */
    DayShortMonthYear("d MMM yyyy"),

    /**
     * Day, month in long format and year. e.g. 10 October 2022
     */
    DayLongMonthYear("d MMMM yyyy"),

    /**
     * Year. e.g. 2022
     */
    Year("yyyy"),

    /**
     * Date as sent by the backend. e.g. 2022-10-10
     */
    YearMonthDayShort("yyyy-MM-dd"),


    // Timestamp with optional seconds, fraction and zone offset.
    UtcTimestamp("yyyy-MM-dd'T'HH:mm[:ss][.SSS][XXX][XX][X]")
}
