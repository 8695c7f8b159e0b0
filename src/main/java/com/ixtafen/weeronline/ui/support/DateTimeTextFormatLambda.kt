/*
 * Stores every DateTimeText argument so that invoking with a Composer calls
 * DateTimeTextKt.DateTimeText_fWhpE4E again with the same values.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class DateTimeTextFormatLambda(
    val timeMillis: Long,
    val modifier: Modifier,
    val style: TextStyle,
    val color: Long,
    val format: DateTimeFormat,
    val calendar: String,
    val changed: Int,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        // The Int passed to invoke is ignored; flags derive from the stored changed with bit 0
        // set, while changedFlags goes through unchanged.
        val flags = kotlin.jvm.internal.k_2.E(changed or 1)
        DateTimeTextKt.DateTimeText_fWhpE4E(
            timeMillis,
            modifier,
            style,
            color,
            format,
            calendar,
            composer,
            flags,
            changedFlags
        )
    }
}
