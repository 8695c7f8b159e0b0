/*
 * Records the direction, modifier, style, colour and flag words passed to one
 * WindDirectionAbbrevText call. Invoking the object with a Composer repeats that call with the
 * same recorded values.
 */
package com.ixtafen.weeronline.ui.weather

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.ixtafen.weeronline.data.models.Wind

/** Restart lambda that recomposes [WindDirectionAbbrevText] with the captured arguments. */
class WindDirectionAbbrevTextLambda(
    val direction: Wind.Direction,
    val modifier: Modifier,
    val style: TextStyle,
    val color: androidx.compose.ui.graphics.Color,
    val changed: Int,
    val defaultBits: Int
) : Function2<Composer, Int, Unit> {
    public override operator fun invoke(composer: Composer, force: Int) {
        // Or-ing with 1 alters the lowest bit alone; for example, flags of 10 (binary 1010) become
        // 11 (1011), and defaultBits is passed on as captured.
        val changedFlags: Int = kotlin.jvm.internal.k_2.E(changed or 1)
        WindDirectionAbbrevText(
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
