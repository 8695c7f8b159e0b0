package com.ixtafen.weeronline.ui.screens.precipitationgraph

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.theme.WolTheme

/**
 * This class holds composable lambdas that can be reused across multiple Composables.
 * Composables like functions can be added to this singleton class ONLY if it is certain that they
 * depend solely on the function parameters/properties and should not depend on composition local
 * values.
 */
object ComposableSingletonsRainGraphLegendPopup {

    /**
     * Rows run from light to heavy intensity, and this lambda is the content of the DropdownMenu
     * in RainGraphLegendPopup.
     */
    internal val legendPopupLambda1: @Composable ColumnScope.() -> Unit = {
        LegendRow(
            color = WolTheme.colors.legendColors.lightIntensity,
            label = stringResource(R.string.rain_intensity_light),
        )
        LegendRow(
            color = WolTheme.colors.legendColors.moderateIntensity,
            label = stringResource(R.string.rain_intensity_moderate),
        )
        LegendRow(
            color = WolTheme.colors.legendColors.highIntensity,
            label = stringResource(R.string.rain_intensity_high),
        )
    }

    /**
     * Shows the popup always open with a dismiss that does nothing, so it never closes itself.
     */
    internal val legendPopupLambda2: @Composable () -> Unit = {
        RainGraphLegendPopup(
            expanded = true,
            onDismiss = {},
        )
    }
}
