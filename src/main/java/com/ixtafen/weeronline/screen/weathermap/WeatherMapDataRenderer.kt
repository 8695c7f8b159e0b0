package com.ixtafen.weeronline.screen.weathermap

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.support.map.MapView
import com.ixtafen.weeronline.support.map.MapViewAction
import com.ixtafen.weeronline.support.map.MapViewScopeInstance
import com.ixtafen.weeronline.support.map.MapViewState
import com.ixtafen.weeronline.support.map.rememberMapViewListener
import com.ixtafen.weeronline.ui.support.DetailTabText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.ItemizedIconOverlay

/**
 * Puts the symbols of the selected day on the map (one [WeatherMapOverlayItem] a city) and centres
 * the map on the area once the data has come with one.
 */
@Composable
fun WeatherMapDataRenderer(
    weatherMapState: WeatherMapState,
    mapViewState: MapViewState,
    selectedTabIndex: Int,
    onAction: (WeatherMapAction) -> Unit,
) {
    val date = weatherMapState.dates.getOrNull(selectedTabIndex)
    val points = weatherMapState.points[date].orEmpty()
    // What the map shows now, so an update redraws only when the day or the data changed.
    val shown = remember { mutableStateOf<Any?>(null) }
    val centred = remember { mutableStateOf(false) }
    mapViewState.mapViewListener = rememberMapViewListener(
        mapViewState,
        onUpdate = { mapView: MapView ->
            if (shown.value != points) {
                if (!centred.value) weatherMapState.bounds?.let { bounds ->
                    mapView.controller.setZoom(7.0)
                    mapView.controller.setCenter(GeoPoint((bounds.north + bounds.south) / 2, (bounds.east + bounds.west) / 2))
                    centred.value = true
                }
                with(MapViewScopeInstance) { mapView.removeDataOverlays() }
                val items = points.map { WeatherMapOverlayItem(it, mapView.context) }.filter { it.drawable != null }
                mapView.overlayManager.add(ItemizedIconOverlay(mapView.context, items, null))
                mapView.invalidate()
                shown.value = points
            }
        },
        onAction = { action -> if (action is MapViewAction.RefreshMap) onAction(WeatherMapAction.RefreshMap) },
    )
    MapView(mapViewState, Modifier.fillMaxSize())
}

/** One day tab: the weekday and day of the month in the place's time zone. */
@Composable
fun ColumnScope.DaysTabContent(forecastDate: Long, state: WeatherMapState) {
    DetailTabText(text = formatDate(forecastDate, state.timeZone, "EEE d"))
}

/** The date shown over the map: the day's full weekday and date. */
@Composable
fun DateTimeComposable(timeZone: String?, date: Long) {
    Text(text = formatDate(date, timeZone, "EEEE d MMMM"), color = colorResource(R.color.white))
}

private fun formatDate(millis: Long, timeZone: String?, pattern: String): String =
    SimpleDateFormat(pattern, Locale("nl")).apply {
        timeZone?.let { this.timeZone = TimeZone.getTimeZone(it) }
    }.format(Date(millis))
