package com.ixtafen.weeronline.mainkmp.presentation.graph.snow

/** Snapshot plus the processed datastream ([days], [levels]) for callers to consume. */
data class SnowGraphSnapshot(
    val state: SnowGraphState,
    val days: List<SnowGraphDay>,
    val levels: List<SnowLevel>,
)
