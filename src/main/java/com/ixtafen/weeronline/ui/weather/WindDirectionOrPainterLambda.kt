/*
 * Captures either a WindDirectionText call or a Painter icon call, and the constructor used
 * decides which. When invoked with a Composer, the object replays that call. The modifier, colour
 * and flag fields serve both forms, while primary and secondary hold the values for the chosen
 * call, so their runtime types depend on mode.
 */
package com.ixtafen.weeronline.ui.weather

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import com.ixtafen.weeronline.data.models.Wind
import f0.O0_2

/**
 * Restart lambda shared by two composables: [mode] 0 recomposes [WindDirectionText],
 * any other value recomposes a [Painter] icon.
 */
class WindDirectionOrPainterLambda : Function2<Composer, Int, Unit> {
    /**
     * The constructor sets this to 0 for the direction form or 1 for the painter form, and invoke
     * takes any non-zero value as the painter form.
     */
    val mode: Int

    /** A [Wind.Direction] in mode 0, a [Painter] otherwise. */
    val primary: Any

    /** A [TextStyle] in mode 0, the content description otherwise. */
    val secondary: Any?

    val modifier: Modifier

    /**
     * Text colour in mode 0 and painter tint otherwise.
     */
    val color: androidx.compose.ui.graphics.Color

    val changed: Int

    val defaultBits: Int

    constructor(
        direction: Wind.Direction,
        modifier: Modifier,
        textStyle: TextStyle,
        color: androidx.compose.ui.graphics.Color,
        changed: Int,
        defaultBits: Int
    ) {
        // A Wind.Direction goes in primary and a TextStyle in secondary, which matches the casts
        // that invoke performs for mode 0.
        mode = 0
        this.primary = direction
        this.modifier = modifier
        this.secondary = textStyle
        this.color = color
        this.changed = changed
        this.defaultBits = defaultBits
    }

    constructor(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier,
        tint: androidx.compose.ui.graphics.Color,
        changed: Int,
        defaultBits: Int
    ) {
        mode = 1
        this.primary = painter
        this.secondary = contentDescription
        this.modifier = modifier
        this.color = tint
        this.changed = changed
        this.defaultBits = defaultBits
    }

    public override operator fun invoke(composer: Composer, force: Int) {
        if (mode != 0) {
            val changedFlags: Int = kotlin.jvm.internal.k_2.E(changed or 1)
            // The painter, the content description (which may be null), the modifier, the tint and
            // the flags are passed to O0_2.a in that order.
            O0_2.a(
                primary as Painter,
                secondary as String?,
                modifier,
                color,
                composer,
                changedFlags,
                defaultBits
            )
        } else {
            // As in the painter branch, bit 0 is set, so flags of 4 become 5.
            val changedFlags: Int = kotlin.jvm.internal.k_2.E(changed or 1)
            WindDirectionText(
                direction = primary as Wind.Direction,
                modifier = modifier,
                style = secondary as TextStyle,
                color = color,
                composer = composer,
                changed = changedFlags,
                defaultBits = defaultBits
            )
        }
    }
}
