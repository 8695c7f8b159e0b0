/*
 * Styling for the graph curve: primary fill and stroke, optional alternate fill and stroke, stroke
 * width, and the top fraction reserved above the plot.
 */
package com.ixtafen.weeronline.ui.support.graph

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class CurveConfig(
    val primaryFill: Brush,
    val primaryStroke: Color,
    val alternateFill: Brush?,
    val alternateStroke: Color?,
    val strokeWidth: Dp,
    val topReservedFraction: Float,
)
