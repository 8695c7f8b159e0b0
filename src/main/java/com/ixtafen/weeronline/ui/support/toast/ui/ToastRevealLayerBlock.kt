/*
 * Fades and scales a layer in with entryProgress, and clips it to a RevealShape that widens with
 * revealProgress.
 */
package com.ixtafen.weeronline.ui.support.toast.ui

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.animation.core.Animatable

class ToastRevealLayerBlock(
    val entryProgress: Animatable<Float, *>,
    val revealProgress: Animatable<Float, *>,
    val minWidthPx: Float,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        // Scale grows linearly from 0.6 at progress 0 to 1 at progress 1, so 0.5 gives 0.8.
        val scale = 0.6f + entryProgress.value * (1f - 0.6f)
        layer.alpha = entryProgress.value
        layer.scaleX = scale
        layer.scaleY = scale

        val fullHeight = layer.size.height
        val fullWidth = layer.size.width
        // Width starts equal to the height and grows to full width; for example, 300 by 60 at
        // progress 0.5 gives 180.
        val currentWidth = (fullWidth - fullHeight) * revealProgress.value + fullHeight
        val layerWidth = layer.size.width
        val halfHeight = layer.size.height / 2f

        // The first argument centres currentWidth within the layer, and the third goes from half
        // the height to minWidthPx.
        layer.shape = (
            RevealShape(
                (layerWidth - currentWidth) / 2f,
                currentWidth,
                (minWidthPx - halfHeight) * revealProgress.value + halfHeight,
            )
        )
        layer.clip = true
    }
}
