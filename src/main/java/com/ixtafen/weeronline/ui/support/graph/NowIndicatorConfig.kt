/*
 * Immutable styling for a line and a dot: line colour and width, plus dot fill, stroke, stroke
 * width and radius.
 */
package com.ixtafen.weeronline.ui.support.graph

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class NowIndicatorConfig(
    val lineColor: Color,
    val lineWidth: Dp,
    val dotFill: Color,
    val dotStroke: Color,
    val dotStrokeWidth: Dp,
    val dotRadius: Dp,
)
