/*
 * Sealed choice between Hidden, which carries nothing, and Visible, which carries normal and
 * highlight text styles, a text colour and spacing.
 */
package com.ixtafen.weeronline.ui.support.graph

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

sealed interface XAxisConfig {
    data object Hidden : XAxisConfig

    data class Visible(
        val textStyle: TextStyle,
        val highlightTextStyle: TextStyle,
        val textColor: Color,
        val spacing: Dp,
    ) : XAxisConfig
}
