/*
 * Pairs a list of float-keyed colour stops with one alpha value.
 */
package com.ixtafen.weeronline.ui.support.graph

import androidx.compose.ui.graphics.Color

data class NightOverlay(
    val colorStops: List<Pair<Float, Color>>,
    val alpha: Float,
)
