/*
 * Six colors for one snow-graph level; copy lets themes override single fields.
 */
package com.ixtafen.weeronline.ui.theme.colors

import androidx.compose.ui.graphics.Color

data class SnowLevelColors(
    val stroke: Color,
    val fillTop: Color,
    val fillBottom: Color,
    val dot: Color,
    val chipBackground: Color,
    val chipText: Color,
)
