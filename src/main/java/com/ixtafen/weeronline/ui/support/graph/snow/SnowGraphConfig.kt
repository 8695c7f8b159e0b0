package com.ixtafen.weeronline.ui.support.graph.snow

import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowLevel
import com.ixtafen.weeronline.ui.support.graph.GraphConfig

/**
 * The levels map supplies the chip colours for each SnowLevel.
 */
internal data class SnowGraphConfig(
    val graph: GraphConfig,
    val levels: Map<SnowLevel, SnowLevelStyle>,
    val yAxis: SnowYAxisConfig,
    val graphAreaAspectRatio: Float,
)
