/*
 * Holds a title, a DayPartForecast and a modifier, and passes them to TwoWeeksDayPartCell whenever
 * this parameterless composable is invoked.
 */
package com.ixtafen.weeronline.screen.details.twoweeks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.data.models.DayPartForecast

class TwoWeeksDayPartContent(
    val title: String,
    val dayPart: DayPartForecast,
    val modifier: Modifier,
    changed: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TwoWeeksDayPartCell(
            title = title,
            dayPart = dayPart,
            modifier = modifier,
        )
    }
}
