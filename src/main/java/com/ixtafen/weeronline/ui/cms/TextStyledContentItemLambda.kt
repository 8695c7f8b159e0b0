/*
 * Replays a CmsText call with a fixed text, modifier, style, font size, weight and line limit, so
 * the same styled text can be recomposed with a fresh Composer.
 */
package com.ixtafen.weeronline.ui.cms

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

class TextStyledContentItemLambda(
    val text: CharSequence,
    val modifier: Modifier,
    val style: TextStyle,
    val fontSize: Long,
    val fontWeight: FontWeight,
    val maxLines: Int,
    val changed: Int,
    val defaultBits: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, intValue: Int) {
        // Computed from the stored changed value with its lowest bit set; invoke's own Int is
        // ignored.
        val combinedChanged = kotlin.jvm.internal.k_2.E(changed or 1)

        CmsText(
            text,
            modifier,
            style,
            fontSize,
            fontWeight,
            maxLines,
            composer,
            combinedChanged,
            defaultBits
        )
    }
}
