/*
 * Repeats one of two text calls from stored arguments: type 0 treats value as a DateTimeScope
 * formatting function for DateTimeText_ww6aTOc, and any other type treats it as a Double for
 * TemperatureText_ww6aTOc.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.ixtafen.weeronline.ui.weather.TemperatureTextKt

class WeatherTextLambda(
    val value: Any,
    val modifier: Modifier,
    val style: TextStyle,
    val color: Long,
    val changed: Int,
    val changedFlags: Int,
    val type: Int
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, int: Int) {
        // A value of the wrong kind for its type fails with ClassCastException at the cast, e.g.
        // type 1 with a function value.
        when (type) {
            0 -> {
                // Both branches ignore the invoke Int and use the stored changed with bit 0 set;
                // changedFlags passes through unchanged.
                val flags = kotlin.jvm.internal.k_2.E(changed or 1)
                DateTimeTextKt.DateTimeText_ww6aTOc(
                    value as Function3<DateTimeScope, Composer, Int, String>,
                    modifier,
                    style,
                    color,
                    composer,
                    flags,
                    changedFlags
                )
            }

            else -> {
                val flags = kotlin.jvm.internal.k_2.E(changed or 1)
                TemperatureTextKt.TemperatureText_ww6aTOc(
                    value as Double,
                    modifier,
                    style,
                    color,
                    composer,
                    flags,
                    changedFlags
                )
            }
        }
    }
}
