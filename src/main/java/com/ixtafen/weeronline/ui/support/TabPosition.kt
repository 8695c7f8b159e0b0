/*
 * Holds a tab's horizontal placement in dp; right is derived, so left 16 dp and width 80 dp give
 * right 96 dp.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
data class TabPosition internal constructor(val left: Dp, val width: Dp) {
    val right: Dp
        get() = left + width

    override fun toString(): String {
        return "TabPosition(left=$left, right=$right, width=$width)"
    }
}
