/*
 * Row content that draws the forecast's weather symbol sized by J.F0_2.k(Modifier, 40, 32); a null
 * weatherSymbol passes a null code to WeatherSymbolImage.
 */
package com.ixtafen.weeronline.screen.details.twoweeks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.ui.weather.WeatherSymbolImage

class WeatherSymbolCell(
    val forecast: Forecast,
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        WeatherSymbolImage(
            code = forecast.weatherSymbol?.code,
            modifier = J.F0_2.k(Modifier, 40, 32),
        )
    }
}
