package com.ixtafen.weeronline.mainkmp.presentation.graph.internal

/** Which time labels the x axis shows: one every three hours, or one at each divider point. */
enum class AxisLabelMode {
    EveryThreeHours,
    DividerPoints,
}
