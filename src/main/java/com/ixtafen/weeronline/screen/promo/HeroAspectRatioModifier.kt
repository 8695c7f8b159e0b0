package com.ixtafen.weeronline.screen.promo

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import helpers.RainGraphScope
import helpers.ScreenState

/**
 * Keeps the promo's hero panel at a fixed width-to-height ratio.
 */
class HeroAspectRatioModifier : Function3<RainGraphScope, Composer, Int, Modifier> {
    /**
     * Scope and changed are ignored; width is 1.35 times height, so 270 wide gives 200 tall.
     */
    override fun invoke(scope: RainGraphScope, composer: Composer, changed: Int): Modifier =
        ScreenState.aspectRatio(Modifier, 1.35f, false)
}
