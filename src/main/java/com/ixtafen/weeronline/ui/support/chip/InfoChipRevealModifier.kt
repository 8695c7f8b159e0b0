/*
 * Builds a chip's entrance animation as a modifier transform: while hidden the chip is
 * transparent, enlarged and pushed toward a corner, and once revealed it eases to full opacity,
 * normal size and its laid-out position. Alpha, scale and both offsets animate separately with the
 * same duration and EaseIn curve, all driven by one comparison against the shared state, so chips
 * reveal in index order as revealedUpTo grows.
 */
package com.ixtafen.weeronline.ui.support.chip

import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

class InfoChipRevealModifier(
    private val state: ChipRevealState,
    private val index: Int,
    private val corner: ChipRevealCorner,
) : @Composable (Modifier) -> Modifier {


    @Composable
    override fun invoke(self: Modifier): Modifier {
        // A chip counts as shown once revealedUpTo reaches its index; for example revealedUpTo = 2
        // shows this chip for any index from 0 to 2.
        val isRevealed = state.revealedUpTo >= index

        val animSpec = tween<Float>(
            durationMillis = revealDuration.inWholeMilliseconds.toInt(),
            easing = EaseIn,
        )

        val offsetSpec = tween<Dp>(
            durationMillis = revealDuration.inWholeMilliseconds.toInt(),
            easing = EaseIn,
        )

        val chipAlpha by animateFloatAsState(
            targetValue = if (isRevealed) 1f else 0f,
            animationSpec = animSpec,
            label = "chipAlpha",
        )

        val chipScale by animateFloatAsState(
            targetValue = if (isRevealed) 1f else 1.4f,
            animationSpec = animSpec,
            label = "chipScale",
        )

        val chipOffsetX by animateDpAsState(
            targetValue = if (isRevealed) 0.dp else corner.xSign * revealCornerRadius,
            animationSpec = offsetSpec,
            label = "chipOffsetX",
        )

        val chipOffsetY by animateDpAsState(
            targetValue = if (isRevealed) 0.dp else corner.ySign * revealCornerRadius,
            animationSpec = offsetSpec,
            label = "chipOffsetY",
        )

        return self
            .offset {
                IntOffset(
                    chipOffsetX.roundToPx(),
                    chipOffsetY.roundToPx(),
                )
            }
            .let {
                // The graphics layer is added only while scaled, so settled chips carry no extra
                // layer.
                if (chipScale != 1f) {
                    it.graphicsLayer(scaleX = chipScale, scaleY = chipScale)
                } else {
                    it
                }
            }
            .alpha(chipAlpha)
    }
}
