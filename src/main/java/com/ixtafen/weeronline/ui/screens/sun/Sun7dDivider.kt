/*
 * Draws a full-width 1 dp horizontal line, inset by the same horizontal padding as the Sun7d rows.
 */
package com.ixtafen.weeronline.ui.screens.sun

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.ui.theme.WolColors
import com.ixtafen.weeronline.ui.theme.WolTheme

@Composable
fun Sun7dDivider(modifier: Modifier = Modifier) {
    val colors = WolTheme.colors
    // The colour depends only on the theme's isLight flag, not on anything the caller passes.
    val dividerColor = if (colors.isLight) WolColors.mist else WolColors.slate_dark

    // Padding comes after fillMaxWidth, so the line is shortened on both sides rather than
    // widened, and background comes last so it fills only that inset 1 dp strip.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Sun7dRowMetrics.horizontalPadding)
            .height(1.dp)
            .background(color = dividerColor, shape = RectangleShape),
    )
}
