/*
 * Maps a sun percentage, which may be null, to one of five graph icons by first bucketing it into
 * a SunLevel.
 */
package com.ixtafen.weeronline.util

import androidx.annotation.DrawableRes
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunLevel
import com.ixtafen.weeronline.ui.R

@DrawableRes
fun sunPercentageIconRes(percentage: Int?): Int = when (SunLevel.forPercentage(percentage)) {
    SunLevel.NONE -> R.drawable.ic_sun_graph_0
    SunLevel.LOW -> R.drawable.ic_sun_graph_25
    SunLevel.MEDIUM -> R.drawable.ic_sun_graph_50
    SunLevel.HIGH -> R.drawable.ic_sun_graph_75
    SunLevel.FULL -> R.drawable.ic_sun_graph_100
}
