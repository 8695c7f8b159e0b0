/*
 * Renders the chip's description as a composable taking an animated-content scope and the text to
 * show, styled with the theme's description colour and the chip default size, with only the line
 * limit fixed per instance.
 */
package com.ixtafen.weeronline.ui.support.chip

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material3.Text
import com.ixtafen.weeronline.ui.theme.WolTheme

class InfoChipDescriptionContent(
    private val maxLines: Int,
) : @Composable (AnimatedContentScope, AnnotatedString) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        text: AnnotatedString,
    ) {
        // With softWrap off the text is laid out without wrapping, so anything past the width is
        // cut with an ellipsis, while maxLines still caps explicit line breaks.
        Text(
            text = text,
            color = WolTheme.colors.infoChipColors.description,
            fontSize = InfoChipDefaults.descriptionSize,
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = maxLines,
        )
    }
}
