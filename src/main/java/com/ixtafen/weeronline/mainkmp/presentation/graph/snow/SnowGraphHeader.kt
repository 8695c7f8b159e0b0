/*
 * Header content: the selected day index if any, one chip per level, and an optional empty text.
 */
package com.ixtafen.weeronline.mainkmp.presentation.graph.snow

data class SnowGraphHeader(
    val selectedIndex: Int?,
    val chips: List<SnowChip>,
    val emptyText: String?,
)
