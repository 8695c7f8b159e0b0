/*
 * Shows one tab per forecast date in the weather map state and passes each date, along with the
 * whole state, to DaysTabContent. Tab taps go back through the callback, so the caller owns the
 * selected index.
 */
package com.ixtafen.weeronline.screen.weathermap

import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.ui.support.DetailTabRow

@Composable
fun WeatherMapDaysTab(
    weatherMapState: WeatherMapState,
    selectedWeatherMapTab: Int,
    onSelectedTabIndexChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Tab position doubles as the list index: tab i shows dates[i], so tabCount and the indices
    // DetailTabRow hands back always cover the same range.
    val forecastDates = weatherMapState.dates.toMutableList()
    // Nothing to show without any forecast days
    if (forecastDates.isEmpty()) return
    DetailTabRow(
        selectedTab = selectedWeatherMapTab,
        tabCount = forecastDates.size,
        onTabSelected = onSelectedTabIndexChanged,
        modifier = modifier.heightIn(max = 40.dp),
    ) { index ->
        DaysTabContent(forecastDate = forecastDates[index], state = weatherMapState)
    }
}
