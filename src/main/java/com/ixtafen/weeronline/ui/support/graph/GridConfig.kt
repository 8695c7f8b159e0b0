/*
 * Groups a colour, a stroke width, a vertical spacing and a list of y fractions into one grid
 * setting.
 */
package com.ixtafen.weeronline.ui.support.graph

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class GridConfig(
    val color: Color,
    val strokeWidth: Dp,
    val verticalSpacing: Dp,
    val yFractions: List<Float>,
)
