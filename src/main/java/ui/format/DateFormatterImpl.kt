package ui.format

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/** [DateFormatter] implementation using [DateTimeFormatter]. */
public class DateFormatterImpl: DateFormatter {
    /** Formats a date as day, short month and year in the system time zone. */
    override fun format(date: Date, locale: Locale): String = date
            .toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
            .format(DateTimeFormatter.ofPattern("dd MMM yyyy", locale))
}
