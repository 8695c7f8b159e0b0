package com.ixtafen.weeronline.mainkmp.presentation.graph.rain

import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState

/**
 * The rendering state of a rain graph together with the [effectivePoints]
 * it was built from.
 */
data class RainGraphSnapshot(
    val state: TimeSeriesGraphState,
    val effectivePoints: List<PrecipitationPoint>,
)
