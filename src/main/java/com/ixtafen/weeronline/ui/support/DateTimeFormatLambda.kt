/*
 * Wraps one timestamp, format and calendar as a composable String-producing function that asks the
 * given DateTimeScope to format timeMillis.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.runtime.Composer

class DateTimeFormatLambda(
    val timeMillis: Long, val format: DateTimeFormat, val calendar: String) :
    Function3<DateTimeScope, Composer, Int, String> {
    override fun invoke(dateTimeScope: DateTimeScope, composer: Composer, changed: Int): String {
        composer.X(-1389069804)
        val formatted = dateTimeScope.formatTimeInMillis(
            timeMillis, format, calendar, composer, (changed shl 9) and 0x1c00
        )
        composer.R()
        return formatted
    }
}
