package com.ixtafen.weeronline.widget

import android.content.Context
import android.content.res.Configuration
import com.ixtafen.weeronline.data.repository.ForecastRepository
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.data.widget.WidgetCache
import com.ixtafen.weeronline.data.widget.WidgetRepository
import com.ixtafen.weeronline.location.LocationPermissionHelper
import com.ixtafen.weeronline.location.UserCurrentLocation
import com.ixtafen.weeronline.screen.main.menu.darkmode.DarkModeSetting
import com.ixtafen.weeronline.support.DispatcherProvider
import com.ixtafen.weeronline.ui.screens.search.mapToDataModel
import dagger.Lazy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * What both widget providers share: the widget's place (a location-following widget moves to the
 * current place when it can be had), its forecast from the backend, the cache, and the theme.
 */
class WidgetProviderHelper(
    private val locationPermissionHelper: Lazy<LocationPermissionHelper>,
    private val userCurrentLocation: Lazy<UserCurrentLocation>,
    private val widgetRepository: Lazy<WidgetRepository>,
    private val forecastRepository: Lazy<ForecastRepository>,
    private val userRepository: UserRepository,
    private val dispatcherProvider: DispatcherProvider,
) {

    /** The last drawn forecast, shown while a new one loads (no cache: an empty updating state). */
    fun updatingState(widgetId: Int): WolWidgetState.UpdatingWidgetState =
        WolWidgetState.UpdatingWidgetState(widgetRepository.get().getWidgetCache(widgetId))

    /** Loads the widget's forecast (current hour and two days) and caches it; any failure gives the error state. */
    suspend fun loadState(context: Context, widgetId: Int): WolWidgetState = withContext(dispatcherProvider.io) {
        try {
            val location = widgetLocation(context, widgetId)
            val placeId = location.widget.place.id
            val current = forecastRepository.get().getCurrentForecast(placeId)
            val twoDays = forecastRepository.get().get2DaysForecast(placeId)
            val cache = WidgetCache(location.widget, current, twoDays, System.currentTimeMillis(), location.withRightLocation)
            widgetRepository.get().updateWidgetCache(cache)
            WolWidgetState.ForecastWidgetState(cache.widget, current, twoDays, cache.lastUpdated, cache.withRightLocation)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.e(e, "Widget $widgetId could not be updated")
            WolWidgetState.ErrorWidgetState(e)
        }
    }

    /**
     * A fixed place is always right. A location-following widget is moved to the current place and
     * stored; without permission, location or a fix it keeps its last place, marked not right.
     */
    private suspend fun widgetLocation(context: Context, widgetId: Int): WidgetLocationState {
        val widget = widgetRepository.get().getWidget(widgetId)
        if (!widget.isGps) return WidgetLocationState(widget, true)
        val helper = locationPermissionHelper.get()
        if (!helper.isLocationPermissionGranted(context) || !helper.isLocationSystemEnabled(context)) {
            return WidgetLocationState(widget, false)
        }
        val place = try {
            userCurrentLocation.get().fetchAndUpdateCurrentLocation()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return WidgetLocationState(widget, false)
        }
        val moved = widget.copy(place = place.mapToDataModel())
        widgetRepository.get().addWidget(moved)
        return WidgetLocationState(moved, true)
    }

    suspend fun removeWidgets(widgetIds: IntArray): Boolean =
        withContext(dispatcherProvider.io) { widgetRepository.get().removeWidgets(widgetIds) }

    /** The app's dark mode choice; "system" follows the device's night mode. */
    fun isDarkMode(context: Context): Boolean = when (userRepository.darkModeSetting) {
        DarkModeSetting.YES -> true
        DarkModeSetting.NO -> false
        DarkModeSetting.SYSTEM ->
            context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }
}
