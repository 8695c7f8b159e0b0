/*
 * Gathers the background, text colour, text style, corner radius and padding that GraphMessagePill
 * reads to draw its rounded pill.
 */
package com.ixtafen.weeronline.ui.support.graph

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class MessagePillConfig(
    val background: Color,
    val textColor: Color,
    val textStyle: TextStyle,
    val cornerRadius: Dp,
    val padding: PaddingValues,
)
