/*
 * Produces a short weekday label for timeMillis in the GMT zone and upper-cases only its first
 * character, leaving the rest of the formatted text as it is.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composer
import com.ixtafen.weeronline.ui.support.DateTimeFormat
import com.ixtafen.weeronline.ui.support.DateTimeScope
import java.util.Locale
import kotlin.jvm.functions.Function3

/** Formats a time as a short weekday name with a capital first letter. */
class CapitalizedDayFormatter(val timeMillis: Long) : Function3<DateTimeScope, Composer, Int, String> {
    override fun invoke(scope: DateTimeScope, composer: Composer, changed: Int): String {
        composer.X(860355392)
        val formatted = scope.formatTimeInMillis(timeMillis, DateTimeFormat.DayOfWeekShort, "GMT", composer, changed shl 9 and 0x1c00 or 0x1b0)
        // An empty result is returned unchanged, which avoids indexing into an empty string. For
        // example, "wed" becomes "Wed".
        val result = if (formatted.length > 0) formatted[0].toString().uppercase(Locale.ROOT) + formatted.substring(1) else formatted
        composer.R()
        return result
    }
}
