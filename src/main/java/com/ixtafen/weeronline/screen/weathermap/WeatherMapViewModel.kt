/*
 * Loads the map for the place being viewed into one state that the screen reads. onScreenShown
 * logs the screen view and loads only while no days are held; a refresh loads again only after an
 * error. Each finished load replaces the whole state, so an error state holds no days and leaves
 * the next show free to load again.
 */
package com.ixtafen.weeronline.screen.weathermap

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixtafen.weeronline.analytics.Tracking
import com.ixtafen.weeronline.data.repository.ForecastRepository
import com.ixtafen.weeronline.screen.main.CurrentViewedPlace
import dalvatia.network.analytics.AnalyticsManager
import java.time.OffsetDateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** Loads the weather map of the place's country (its cities' symbols by day) from [forecastRepository]. */
class WeatherMapViewModel(
    private val forecastRepository: ForecastRepository,
    private val currentViewedPlace: CurrentViewedPlace,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    private val _weatherMapState = MutableStateFlow(WeatherMapState())
    val weatherMapState: StateFlow<WeatherMapState> = _weatherMapState.asStateFlow()

    /**
     * The running load; a call to load while it is active is ignored.
     */
    private var loadJob: Job? = null

    fun onScreenShown() {
        analyticsManager.logEvent({ it.param("screen_name", Tracking.ViewParam.ScreenName.WEATHER_MAP.value) }, "screen_view")
        // Loaded once; a failed load is tried again when the map refreshes.
        if (_weatherMapState.value.dates.isEmpty()) load()
    }

    fun onAction(action: WeatherMapAction) {
        when (action) {
            // After a good load a refresh changes nothing; the map keeps its days.
            WeatherMapAction.RefreshMap -> if (_weatherMapState.value.error) load()
        }
    }

    private fun load() {
        // Without a viewed place nothing loads and the state keeps its loading flag.
        val place = currentViewedPlace.selectedPlace?.place ?: return
        if (loadJob?.isActive == true) return
        loadJob = viewModelScope.launch {
            // Only the loading flag changes; days already held stay shown.
            _weatherMapState.value = _weatherMapState.value.copy(loading = true)
            val forecast = runCatching { forecastRepository.getWeatherMap(place.countryId, place.id) }.getOrNull()
            // An empty forecast counts as an error as well; the place's time zone is kept for the
            // date texts.
            _weatherMapState.value = if (forecast == null || forecast.forecast.isEmpty()) {
                WeatherMapState(loading = false, error = true, timeZone = place.timezone)
            } else {
                // Days in time order, keyed by their start as epoch millis.
                val points = forecast.forecast.mapKeys { (time, _) -> OffsetDateTime.parse(time).toInstant().toEpochMilli() }.toSortedMap()
                // toSortedMap orders the keys ascending, so dates runs from the earliest day and
                // tab i shows dates[i].
                WeatherMapState(loading = false, dates = points.keys.toList(), points = points, bounds = forecast.bounds, timeZone = place.timezone)
            }
        }
    }
}
