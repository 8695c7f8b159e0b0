package com.ixtafen.weeronline.screen.promo

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier

/**
 * Keeps the promo's hero panel at a fixed width-to-height ratio.
 */
class HeroAspectRatioModifier : () -> Modifier {
    /**
     * Width is 1.35 times height, so 270 wide gives 200 tall.
     */
    override fun invoke(): Modifier =
        Modifier.aspectRatio(1.35f, false)
}
