package com.ixtafen.weeronline.ui.support.toast.ui

import H0.X_2
import androidx.compose.animation.core.Animatable

class ToastOffsetLayerBlock(
    val edgeSpacingPx: Float,
    val dismissProgress: Animatable<Float, *>,
) : (X_2) -> Unit {

    override fun invoke(layer: X_2) {
        val centerX = Float.fromBits((layer.e() shr 32).toInt()) / 2f
        // With width 300 and spacing 16, the start offset is 134, which falls to 0 at full
        // progress.
        val dismissStart = centerX - edgeSpacingPx
        // Moves from the start offset towards zero as the progress advances.
        layer.B((0f - dismissStart) * dismissProgress.value + dismissStart)
    }
}
