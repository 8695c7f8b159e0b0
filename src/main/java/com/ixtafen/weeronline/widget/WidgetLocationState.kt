/*
 * Pairs a Widget with a withRightLocation flag, and equality compares both.
 */
package com.ixtafen.weeronline.widget

import com.ixtafen.weeronline.data.widget.Widget

data class WidgetLocationState(
    val widget: Widget,
    val withRightLocation: Boolean,
)
