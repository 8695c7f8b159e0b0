/*
 * Holds every argument of one TemperatureText call, including its ColumnScope content block, so
 * that the call can be repeated later with a supplied Composer. Invoking it replays the call with
 * the same captured values and changes only the flags.
 */
package com.ixtafen.weeronline.ui.weather

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** Restart lambda that recomposes [TemperatureText] with the captured arguments. */
class TemperatureTextLambda(
    val content: @Composable ColumnScope.() -> Unit,
    val modifier: Modifier,
    val style: TextStyle,
    val textAlign: TextAlign?,
    val color: androidx.compose.ui.graphics.Color,
    val changed: Int,
    val defaultBits: Int
) : Function2<Composer, Int, Unit> {
    public override operator fun invoke(composer: Composer, force: Int) {
        // Or-ing with 1 sets bit 0 and keeps the other captured bits, so flags of 6 (binary 110)
        // become 7 (111) before they go to k_2.E.
        val changedFlags: Int = kotlin.jvm.internal.k_2.E(changed or 1)
        TemperatureText(
            content = content,
            modifier = modifier,
            style = style,
            textAlign = textAlign,
            color = color,
            composer = composer,
            changed = changedFlags,
            defaultBits = defaultBits
        )
    }
}
