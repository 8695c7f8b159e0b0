package com.ixtafen.weeronline.ui.support

import androidx.compose.runtime.Composable

/**
 * Receiver for DateTimeText's content lambda; gives callers the shared date formats.
 */
interface DateTimeScope {

    /**
     * Formats [timeMillis] with [format] as the wall clock of the time zone [calendar] (e.g. "GMT").
     */
    @Composable
    fun formatTimeInMillis(timeMillis: Long, format: DateTimeFormat, calendar: String): String
}
