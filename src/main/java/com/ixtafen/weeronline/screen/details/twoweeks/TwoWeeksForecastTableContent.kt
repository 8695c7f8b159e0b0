/*
 * Captures a forecast, its day-part list, the expanded flag and a modifier, and passes them to
 * TwoWeeksForecastTable on every call of this parameterless composable.
 */
package com.ixtafen.weeronline.screen.details.twoweeks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.data.models.DayPartForecast
import com.ixtafen.weeronline.data.models.Forecast

class TwoWeeksForecastTableContent(
    val forecast: Forecast,
    val days: List<DayPartForecast>,
    val expanded: Boolean,
    val modifier: Modifier,
    changed: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TwoWeeksForecastTable(
            forecast = forecast,
            days = days,
            expanded = expanded,
            modifier = modifier,
        )
    }
}
