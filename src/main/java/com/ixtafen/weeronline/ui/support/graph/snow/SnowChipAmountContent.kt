/*
 * Renders a snow chip's amount as one bold caption line in the level style's chip text colour; the
 * AnimatedContentScope receiver means it can only be called inside AnimatedContent.
 */
package com.ixtafen.weeronline.ui.support.graph.snow

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.ixtafen.weeronline.ui.theme.WolTheme

@Composable
internal fun AnimatedContentScope.SnowChipAmountContent(
    style: SnowLevelStyle,
    amountText: String,
) {
    Text(
        text = amountText,
        color = style.chipText,
        fontWeight = FontWeight.Bold,
        maxLines = 1,
        style = WolTheme.typography.captionLarge,
    )
}
