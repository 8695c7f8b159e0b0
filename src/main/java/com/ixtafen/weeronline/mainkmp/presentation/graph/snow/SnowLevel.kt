package com.ixtafen.weeronline.mainkmp.presentation.graph.snow

/** Where on the mountain a snow depth is measured: in the valley, at the village, or at the top. */
enum class SnowLevel {
    VALLEY,
    VILLAGE,
    TOP,
}
