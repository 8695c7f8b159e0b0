/*
 * Fills a primary button's row: when iconPainter is set it goes to O0_2.a with WolColors white,
 * followed by an 8f value through F0_2.n; then the text goes to G3_2.d with the theme's
 * primaryButton text colour and the given textStyle.
 */
package com.ixtafen.weeronline.ui.support

import B4.d_2
import J.F0_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import com.ixtafen.weeronline.ui.theme.WolColors
import com.ixtafen.weeronline.ui.theme.WolTheme
import f0.G3_2
import f0.O0_2

class PrimaryButtonRowContent(
    val iconPainter: Painter?,
    val text: String,
    val textStyle: TextStyle
) : Function3<RowScope, Composer, Int, Unit> {
    override operator fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // The body runs unless bit 4 of changed is set with bit 0 clear (changed 16 gives false),
        // in which case composer.N is called.
        if (composer.u(changed and 1, (changed and 0x11) != 16)) {
            val painter = iconPainter
            if (painter != null) {
                // Each branch brackets its work with composer.X and composer.R under its own key,
                // so both paths keep the same call pairing whether or not a painter is present.
                composer.X(-730680842)
                O0_2.a(painter, null, null, WolColors.Companion.getWhite_0d7_KjU(), composer, 56, 4)
                d_2.c(composer, F0_2.n(Modifier.a_2.a, 8f))
                composer.R()
            } else {
                composer.X(-730479993)
                composer.R()
            }
            val primaryButton: Long =
                WolTheme.INSTANCE.getColors(composer, 6).textColors.primaryButton_0d7_KjU
            G3_2.d(
                text, null, primaryButton, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle,
                composer, 0, 0, 131066
            )
        } else {
            composer.N()
        }
    }
}
