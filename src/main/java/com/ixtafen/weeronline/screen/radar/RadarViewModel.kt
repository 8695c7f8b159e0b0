package com.ixtafen.weeronline.screen.radar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixtafen.weeronline.analytics.Tracking
import com.ixtafen.weeronline.domain.precipitation.PrecipitationRepository
import com.ixtafen.weeronline.screen.main.CurrentViewedPlace
import dalvatia.network.analytics.AnalyticsManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Loads the radar layers for the map's visible area from [precipitationRepository] and keeps which
 * frame is shown, whether the frames play, and the place's marker.
 */
class RadarViewModel(
    private val precipitationRepository: PrecipitationRepository,
    private val currentViewedPlace: CurrentViewedPlace,
    /** Number of map tiles osmdroid keeps in memory (smaller on low-memory devices). */
    val mapBitmapCacheSize: Int,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    private val place get() = currentViewedPlace.selectedPlace?.place

    private val _radarState = MutableStateFlow(
        RadarState(markedCoordinate = place?.coordinate)
    )
    val radarState: StateFlow<RadarState> = _radarState.asStateFlow()

    private var loadJob: Job? = null
    private var loadedArea: RadarMapAction.MapParametersChanged? = null

    fun onScreenShown() {
        analyticsManager.logEvent({ it.param("screen_name", Tracking.ViewParam.ScreenName.RAIN_RADAR.value) }, "screen_view")
    }

    fun onAction(action: RadarScreenAction) = processAction(action)

    fun processAction(action: RadarScreenAction) {
        when (action) {
            RadarScreenAction.Play -> _radarState.update { it.copy(animating = it.radarImageUrls.size > 1) }
            RadarScreenAction.Pause -> _radarState.update { it.copy(animating = false) }
            // The map goes back to the place and follows it until touched again.
            RadarScreenAction.RecenterMap -> _radarState.update { it.copy(recenterMap = true, locationResetShown = false) }
            // Dragging the slider stops playing; an index outside the frames is ignored.
            is RadarScreenAction.ShownIndexChange -> _radarState.update {
                if (action.index in it.radarImageUrls.indices) it.copy(shownIndex = action.index, animating = false) else it
            }
            is RadarMapAction.MapAnimatingIndexChanged -> showIndex(action.index)
            is RadarMapAction.MapTouched -> _radarState.update {
                if (it.recenterMap) it.copy(recenterMap = false, locationResetShown = it.markedCoordinate != null) else it
            }
            is RadarMapAction.MapParametersChanged -> load(action)
            is ImageChanged -> {
                action.overlayBitmap.value = action.image.bitmap
                if (_radarState.value.animating) showIndex(action.image.index)
            }
        }
    }

    private fun showIndex(index: Int) = _radarState.update {
        if (index in it.radarImageUrls.indices) it.copy(shownIndex = index) else it
    }

    /**
     * Loads the layers for the visible area; a newer area cancels a load still running. Each map
     * update recentres the map on the place, which reports the same area again: that loads nothing.
     */
    private fun load(parameters: RadarMapAction.MapParametersChanged) {
        if (parameters == loadedArea) return
        loadedArea = parameters
        loadJob?.cancel()
        _radarState.update { it.copy(loading = true) }
        loadJob = viewModelScope.launch {
            val radar = runCatching {
                with(parameters) {
                    val imageSize = context.resources.displayMetrics.widthPixels.coerceIn(256, 1024)
                    precipitationRepository.getRadarForecasts(zoom, northBound, westBound, southBound, eastBound, place?.countryId ?: 0, imageSize)
                }
            }.getOrNull()
            ensureActive()
            if (radar == null || radar.layers.isEmpty()) {
                _radarState.update { it.copy(loading = false, errorShown = true, animating = false) }
                return@launch
            }
            val timestamps = radar.layers.map { it.timestamp }
            val format = SimpleDateFormat("HH:mm", Locale("nl")).apply {
                timeZone = TimeZone.getTimeZone(place?.timezone ?: TimeZone.getDefault().id)
            }
            // The newest frame at or before now; the first frame when all lie ahead.
            val nowSeconds = System.currentTimeMillis() / 1000
            val nowIndex = timestamps.indexOfLast { it <= nowSeconds }.coerceAtLeast(0)
            _radarState.update { state ->
                val isFirstLoad = state.radarImageUrls.isEmpty()
                state.copy(
                    loading = false,
                    errorShown = false,
                    radarImageUrls = radar.layers.map { it.url },
                    radarTimestamps = timestamps,
                    formattedRadarTimestamps = timestamps.map { format.format(Date(it * 1000)) },
                    nowIndex = nowIndex,
                    shownIndex = if (isFirstLoad || state.shownIndex !in timestamps.indices) nowIndex else state.shownIndex,
                    bounds = radar.boundingBox,
                )
            }
        }
    }
}
