/*
 * Captures the UV index and styling arguments of one UvExplanationText call so the call can be
 * replayed with a given Composer. The replay passes the same values back, and only the flags are
 * altered.
 */
package com.ixtafen.weeronline.ui.weather

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** Restart lambda that recomposes [UvExplanationText] with the captured arguments. */
class UvExplanationTextLambda(
    val uvIndex: Int,
    val modifier: Modifier,
    val style: TextStyle,
    val color: androidx.compose.ui.graphics.Color,
    val changed: Int,
    val defaultBits: Int
) : Function2<Composer, Int, Unit> {
    public override operator fun invoke(composer: Composer, force: Int) {
        // Bit 0 is set and every other bit is kept, so captured flags of 4 become 5.
        val changedFlags: Int = kotlin.jvm.internal.k_2.E(changed or 1)
        UvExplanationText(
            uvIndex = uvIndex,
            modifier = modifier,
            style = style,
            color = color,
            composer = composer,
            changed = changedFlags,
            defaultBits = defaultBits
        )
    }
}
