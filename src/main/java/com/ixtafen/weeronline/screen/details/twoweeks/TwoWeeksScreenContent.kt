/*
 * Packages the forecast list, modifier and selected index into a parameterless composable that
 * calls TwoWeeksScreen with them each time it is invoked.
 */
package com.ixtafen.weeronline.screen.details.twoweeks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.data.models.Forecast

class TwoWeeksScreenContent(
    val forecasts: List<Forecast>,
    val modifier: Modifier,
    val selectedIndex: Int,
    changed: Int,
    defaults: Int,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        TwoWeeksScreen(
            forecasts = forecasts,
            modifier = modifier,
            selectedIndex = selectedIndex,
        )
    }
}
