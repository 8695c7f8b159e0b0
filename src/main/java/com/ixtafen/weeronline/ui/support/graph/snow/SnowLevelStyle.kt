/*
 * Groups the graph styling and the chip colours for one snow level.
 */
package com.ixtafen.weeronline.ui.support.graph.snow

import androidx.compose.ui.graphics.Color
import com.ixtafen.weeronline.ui.support.graph.GraphConfig

data class SnowLevelStyle(
    val graph: GraphConfig,
    val chipBackground: Color,
    val chipText: Color,
)
