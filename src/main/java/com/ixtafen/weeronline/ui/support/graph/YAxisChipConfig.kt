/*
 * Sealed choice between Hidden and Visible. Visible carries the chip's background, text colour and
 * style, corner radius, padding, leftMargin and verticalMinMargin.
 */
package com.ixtafen.weeronline.ui.support.graph

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

sealed interface YAxisChipConfig {
    data object Hidden : YAxisChipConfig

    data class Visible(
        val background: Color,
        val textColor: Color,
        val textStyle: TextStyle,
        val cornerRadius: Dp,
        val padding: PaddingValues,
        val leftMargin: Dp,
        val verticalMinMargin: Dp,
    ) : YAxisChipConfig
}
