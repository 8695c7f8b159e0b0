/*
 * Holds the graph state, chips, optional selected index and optional empty-state text that one
 * preview renders.
 */
package com.ixtafen.weeronline.ui.support.graph.snow.preview

import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowChip
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphState

data class SnowGraphSample(
    val state: SnowGraphState,
    val chips: List<SnowChip>,
    val selectedIndex: Int?,
    val emptyText: String?,
)
