package com.ixtafen.weeronline.screen.details.twoweeks

import androidx.compose.runtime.Composable
import com.ixtafen.weeronline.ui.support.DateTimeFormat
import com.ixtafen.weeronline.ui.support.DateTimeScope

class TwoWeeksDayOfWeekLabel(
    val timeMillis: Long,
) : @Composable (DateTimeScope) -> String {
    @Composable
    override fun invoke(scope: DateTimeScope): String {
        val format = DateTimeFormat.DayOfWeekShort
        // Formatted in GMT, so the day name follows UTC rather than the device time zone.
        val s2 = scope.formatTimeInMillis(timeMillis, format, "GMT")
        // capitalize the first letter of the day name
        return if (s2.isNotEmpty()) {
            // Only the first character changes, e.g. "ma" becomes "Ma"; empty text is returned
            // unchanged.
            s2[0].toString().uppercase() + s2.substring(1)
        } else {
            s2
        }
    }
}
