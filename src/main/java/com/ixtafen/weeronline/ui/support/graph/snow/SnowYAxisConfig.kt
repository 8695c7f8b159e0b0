/*
 * Holds the text style, text colour and spacing for the snow graph's y-axis.
 */
package com.ixtafen.weeronline.ui.support.graph.snow

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class SnowYAxisConfig(
    val textStyle: TextStyle,
    val textColor: Color,
    val spacing: Dp,
)
