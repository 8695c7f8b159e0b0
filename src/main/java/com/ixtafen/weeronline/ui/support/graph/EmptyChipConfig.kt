/*
 * Colour set for the empty chip: background, stroke and text colours, plus cta background and cta
 * text colours.
 */
package com.ixtafen.weeronline.ui.support.graph

import androidx.compose.ui.graphics.Color

data class EmptyChipConfig(
    val background: Color,
    val stroke: Color,
    val textColor: Color,
    val ctaBackground: Color,
    val ctaTextColor: Color,
)
