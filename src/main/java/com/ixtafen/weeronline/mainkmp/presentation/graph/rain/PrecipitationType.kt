package com.ixtafen.weeronline.mainkmp.presentation.graph.rain

/** The kind of precipitation that the rain graph draws. */
enum class PrecipitationType {
    RAIN,
    SNOW,
}
