/*
 * Captures either a WindDirectionAbbrevText call or an ImageVector icon call, and the constructor
 * used decides which. The object replays the chosen call when invoked with a Composer. Both forms
 * share the modifier, colour and flag fields, while primary and secondary hold whatever the chosen
 * call needs, so their runtime types follow mode.
 */
package com.ixtafen.weeronline.ui.weather

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import com.ixtafen.weeronline.data.models.Wind
import f0.O0_2

/**
 * Restart lambda shared by two composables: [mode] 0 recomposes [WindDirectionAbbrevText],
 * any other value recomposes an [ImageVector] icon.
 */
class WindDirectionAbbrevOrIconLambda : Function2<Composer, Int, Unit> {
    /**
     * The constructor fixes this at 0 for the direction form or 1 for the icon form, and invoke
     * treats any non-zero value as the icon form.
     */
    val mode: Int

    /** A [Wind.Direction] in mode 0, an [ImageVector] otherwise. */
    val primary: Any

    /** A [TextStyle] in mode 0, the content description otherwise. */
    val secondary: Any?

    val modifier: Modifier

    /**
     * Text colour in mode 0 and icon tint otherwise.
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
        // The direction form puts a Wind.Direction in primary and a TextStyle in secondary, which
        // is the pairing that the mode-0 casts in invoke rely on.
        mode = 0
        this.primary = direction
        this.modifier = modifier
        this.secondary = textStyle
        this.color = color
        this.changed = changed
        this.defaultBits = defaultBits
    }

    constructor(
        icon: ImageVector,
        contentDescription: String?,
        modifier: Modifier,
        tint: androidx.compose.ui.graphics.Color,
        changed: Int,
        defaultBits: Int
    ) {
        mode = 1
        this.primary = icon
        this.secondary = contentDescription
        this.modifier = modifier
        this.color = tint
        this.changed = changed
        this.defaultBits = defaultBits
    }

    public override operator fun invoke(composer: Composer, force: Int) {
        if (mode != 0) {
            val changedFlags: Int = kotlin.jvm.internal.k_2.E(changed or 1)
            // The icon, the content description (which may be null), the modifier, the tint and
            // the flags go to O0_2.b in that order.
            O0_2.b(
                primary as ImageVector,
                secondary as String?,
                modifier,
                color,
                composer,
                changedFlags,
                defaultBits
            )
        } else {
            // Same flag step as the icon branch: bit 0 is set, so 2 becomes 3.
            val changedFlags: Int = kotlin.jvm.internal.k_2.E(changed or 1)
            WindDirectionAbbrevText(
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
