/*
 * Supplies a ripple theme whose color and alpha both come from RippleTheme's defaults, fed by the
 * current content color and whether the Material palette is light.
 */
package com.ixtafen.weeronline.ui.theme

import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Has no state, so marking it immutable lets Compose treat it as stable.
 */
@Immutable
private object MaterialRippleTheme : RippleTheme {

    /**
     * Reads LocalContentColor, so the ripple follows the nearest provided content color.
     */
    @Composable
    override fun defaultColor(): Color =
        RippleTheme.defaultRippleColor(LocalContentColor.current, MaterialTheme.colors.isLight)

    /**
     * Takes the same two inputs as the color, keeping alpha and color consistent.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha =
        RippleTheme.defaultRippleAlpha(LocalContentColor.current, MaterialTheme.colors.isLight)
}
