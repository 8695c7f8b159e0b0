/*
 * Keeps the search screen's top bar and text cursor colors in snapshot state. After construction
 * they change only through updateColorsFrom, so readers recompose when another theme's values are
 * copied in.
 */
package com.ixtafen.weeronline.ui.theme.colors

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

@Stable
class SearchColors(
    navigationTopBar: Color,
    textCursor: Color,
) {
    var navigationTopBar by mutableStateOf(navigationTopBar)
        private set
    var textCursor by mutableStateOf(textCursor)
        private set

    fun updateColorsFrom(other: SearchColors) {
        navigationTopBar = other.navigationTopBar
        textCursor = other.textCursor
    }
}
