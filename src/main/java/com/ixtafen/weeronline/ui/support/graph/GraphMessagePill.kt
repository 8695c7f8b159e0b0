/*
 * Shows text inside a rounded pill, taking the colour, text style, corner radius and padding from
 * the messagePill settings of the GraphConfig. Clip comes before background so the fill is
 * rounded, and padding is applied last so it sits inside the fill.
 */
package com.ixtafen.weeronline.ui.support.graph

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

@Composable
fun GraphMessagePill(
    text: String,
    config: GraphConfig,
    modifier: Modifier = Modifier,
) {
    androidx.compose.material3.Text(
        text = text,
        color = config.messagePill.textColor,
        style = config.messagePill.textStyle,
        modifier = modifier
            .clip(RoundedCornerShape(config.messagePill.cornerRadius))
            .background(config.messagePill.background)
            .padding(config.messagePill.padding),
    )
}
