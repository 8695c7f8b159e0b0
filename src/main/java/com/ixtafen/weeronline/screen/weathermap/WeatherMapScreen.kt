/*
 * Two composables split the screen into a stateful and a stateless layer. The first collects the
 * view model's state, reports the screen as shown once and forwards actions. The second keeps the
 * selected day index and stacks the map renderer, a timestamp label and the day tabs in a Box. The
 * same index decides which date the timestamp shows and what the renderer draws.
 */
package com.ixtafen.weeronline.screen.weathermap

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.support.map.MapViewState

/**
 * Stateful entry point wired to the view model; the overload below does the layout.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun WeatherMapScreen(
    weatherMapViewModel: WeatherMapViewModel,
    mapViewState: MapViewState,
    modifier: Modifier = Modifier,
) {
    // Collection runs only while the lifecycle is at least STARTED, so the map does not update in
    // the background.
    val weatherMapState by
        weatherMapViewModel.weatherMapState.collectAsStateWithLifecycle()

    // The Unit key runs this once per entry into composition, not on every recomposition.
    LaunchedEffect(key1 = Unit, block = {
        weatherMapViewModel.onScreenShown()
    })

    WeatherMapScreen(
        weatherMapState = weatherMapState,
        mapViewState = mapViewState,
        onAction = weatherMapViewModel::onAction,
        modifier = modifier,
    )
}

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun WeatherMapScreen(
    weatherMapState: WeatherMapState,
    mapViewState: MapViewState,
    onAction: (WeatherMapAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The saveable index survives configuration changes. It starts at 0, the first forecast date.
    var selectedWeatherMapTab by rememberSaveable { mutableStateOf(0) }

    Box(modifier = modifier) {
        // Box draws children in order, so the map is the bottom layer and the timestamp and tabs
        // sit on top of it.
        WeatherMapDataRenderer(
            weatherMapState = weatherMapState,
            mapViewState = mapViewState,
            selectedTabIndex = selectedWeatherMapTab,
            onAction = onAction,
        )

        WeatherMapTimestamp(
            timestamp = weatherMapState.dates.getOrNull(selectedWeatherMapTab),
            timeZone = weatherMapState.timeZone,
            modifier = Modifier.padding(start = 16.dp),
        )

        WeatherMapDaysTab(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(16.dp),
            weatherMapState = weatherMapState,
            selectedWeatherMapTab = selectedWeatherMapTab,
            onSelectedTabIndexChanged = { index ->
                selectedWeatherMapTab = index
            }
        )
    }
}

/**
 * Shows the given timestamp in a rounded, tinted box, or nothing when it is null.
 * RoundedCornerShape(5) means 5 percent corners.
 */
@Composable
fun WeatherMapTimestamp(
    timestamp: Long?,
    modifier: Modifier = Modifier,
    timeZone: String? = null,
) {
    if (timestamp == null) return
    val bg = colorResource(id = R.color.weather_map_timestamp_bg)
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(5),
        color = bg,
    ) {
        DateTimeComposable(
            timeZone = timeZone,
            date = timestamp,
        )
    }
}
