/*
 * Produces a short day-of-week label for a fixed instant, formatted in GMT through the supplied
 * DateTimeScope, with its first character upper-cased.
 */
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
        // Because GMT is fixed, the device's time zone cannot change which day is shown.
        val dayName = scope.formatTimeInMillis(timeMillis, format, "GMT")
        // capitalize the first letter of the day name
        return if (dayName.isNotEmpty()) {
            dayName[0].toString().uppercase() + dayName.substring(1)
        } else {
            dayName
        }
    }
}
