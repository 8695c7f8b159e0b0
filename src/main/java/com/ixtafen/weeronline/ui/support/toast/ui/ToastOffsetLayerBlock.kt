/*
 * Shifts a graphics layer horizontally from a start offset down to zero as dismissProgress runs
 * from 0 to 1, recomputing from the layer's current size on each pass.
 */
package com.ixtafen.weeronline.ui.support.toast.ui

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.animation.core.Animatable

class ToastOffsetLayerBlock(
    val edgeSpacingPx: Float,
    val dismissProgress: Animatable<Float, *>,
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(layer: GraphicsLayerScope) {
        val centerX = layer.size.width / 2f
        // For example, width 200 and edgeSpacingPx 16 give a start of 84, so progress 0.5 gives
        // 42.
        val dismissStart = centerX - edgeSpacingPx
        // Moves from the start offset towards zero as the progress advances.
        layer.translationX = ((0f - dismissStart) * dismissProgress.value + dismissStart)
    }
}
