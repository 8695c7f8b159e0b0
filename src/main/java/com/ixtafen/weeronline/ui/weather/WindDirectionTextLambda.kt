/*
 * Captures one WindDirectionText call, with its direction, modifier, style, colour and both flag
 * words. Invoking the object with a Composer replays that call using those captured values.
 */
package com.ixtafen.weeronline.ui.weather

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.ixtafen.weeronline.data.models.Wind

/** Restart lambda that recomposes [WindDirectionText] with the captured arguments. */
class WindDirectionTextLambda(
    val direction: Wind.Direction,
    val modifier: Modifier,
    val style: TextStyle,
    val color: androidx.compose.ui.graphics.Color,
    val changed: Int,
    val defaultBits: Int
) : Function2<Composer, Int, Unit> {
    public override operator fun invoke(composer: Composer, force: Int) {
        // Only the lowest bit is affected: flags of 14 (binary 1110) become 15 (1111), and flags
        // that are already odd pass unchanged.
        val changedFlags: Int = kotlin.jvm.internal.k_2.E(changed or 1)
        WindDirectionText(
            direction = direction,
            modifier = modifier,
            style = style,
            color = color,
            composer = composer,
            changed = changedFlags,
            defaultBits = defaultBits
        )
    }
}
