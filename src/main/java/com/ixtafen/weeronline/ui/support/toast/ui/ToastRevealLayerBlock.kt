package com.ixtafen.weeronline.ui.support.toast.ui

import H0.X_2
import androidx.compose.animation.core.Animatable

class ToastRevealLayerBlock(
    val entryProgress: Animatable<Float, *>,
    val revealProgress: Animatable<Float, *>,
    val minWidthPx: Float,
) : (X_2) -> Unit {
    override fun invoke(layer: X_2) {
        // Scale runs linearly from 0.6 to 1 as entry progress goes from 0 to 1; at 0.5 it is 0.8.
        val scale = 0.6f + entryProgress.value * (1f - 0.6f)
        layer.z(entryProgress.value)
        layer.o(scale)
        layer.w(scale)

        // The layer size packs the width in the high 32 bits and the height in the low 32 bits.
        val fullHeight = Float.fromBits((layer.e() and 0xFFFFFFFFL).toInt())
        val fullWidth = Float.fromBits((layer.e() shr 32).toInt())
        // Width grows from the height to the full width: 300 by 50 at progress 0.5 gives 175,
        // inset 62.5 on each side.
        val currentWidth = (fullWidth - fullHeight) * revealProgress.value + fullHeight
        val layerWidth = Float.fromBits((layer.e() shr 32).toInt())
        val halfHeight = Float.fromBits((layer.e() and 0xFFFFFFFFL).toInt()) / 2f

        layer.m1(
            RevealShape(
                (layerWidth - currentWidth) / 2f,
                currentWidth,
                (minWidthPx - halfHeight) * revealProgress.value + halfHeight,
            )
        )
        layer.p(true)
    }
}
