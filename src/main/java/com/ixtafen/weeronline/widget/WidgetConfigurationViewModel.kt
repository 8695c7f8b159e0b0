package com.ixtafen.weeronline.widget

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixtafen.weeronline.data.widget.Widget
import com.ixtafen.weeronline.data.widget.WidgetNotFoundException
import com.ixtafen.weeronline.data.widget.WidgetRepository
import com.ixtafen.weeronline.location.LocationPermissionHelper
import com.ixtafen.weeronline.location.UserCurrentLocation
import com.ixtafen.weeronline.screen.SelectedPlace
import com.ixtafen.weeronline.support.DispatcherProvider
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel
import com.ixtafen.weeronline.ui.screens.search.mapToDataModel
import com.ixtafen.weeronline.ui.screens.search.mapToUiModel
import com.ixtafen.weeronline.widget.navigation.WidgetConfigurationNavigationUseCase
import dalvatia.network.analytics.AnalyticsManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The widget configuration: shows the widget's current option, takes a fixed place from the search
 * or follows the user's location, and saves the choice (Room table `widgets`).
 */
class WidgetConfigurationViewModel(
    private val locationPermissionHelper: LocationPermissionHelper,
    private val userCurrentLocation: UserCurrentLocation,
    private val widgetRepository: WidgetRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val navigationUseCase: WidgetConfigurationNavigationUseCase,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    private val _state = MutableStateFlow<WidgetConfigurationState>(WidgetConfigurationState.LoadingState)
    val state: StateFlow<WidgetConfigurationState> get() = _state

    /** The place picked in the search (or stored for this widget), saved by the fixed option. */
    private var fixedPlace: PlaceUiModel? = null

    /** Shows the widget's stored option; a new widget starts on the fixed place option with no place yet. */
    fun init(context: Context, widgetId: Int) {
        _state.value = WidgetConfigurationState.LoadingState
        viewModelScope.launch {
            val widget = try {
                withContext(dispatcherProvider.io) { widgetRepository.getWidget(widgetId) }
            } catch (e: WidgetNotFoundException) {
                null
            }
            val option = when {
                widget == null -> WidgetOption.FixedLocation(fixedPlace)
                widget.isGps -> WidgetOption.FollowLocation
                else -> WidgetOption.FixedLocation(widget.place.mapToUiModel().also { fixedPlace = it })
            }
            _state.value = if (option is WidgetOption.FollowLocation && !locationPermissionHelper.isLocationSystemEnabled(context)) {
                WidgetConfigurationState.LocationNotAvailableState(option)
            } else {
                WidgetConfigurationState.DefaultState(option)
            }
        }
    }

    fun onSearchClicked() {
        viewModelScope.launch { navigationUseCase.navigateToSearch() }
    }

    /** The place picked in the search becomes the fixed place. */
    fun onSearchResult(selectedPlace: SelectedPlace) {
        val model = selectedPlace.place
        fixedPlace = model
        _state.value = WidgetConfigurationState.DefaultState(WidgetOption.FixedLocation(model))
    }

    /** Saves the fixed place for the widget; without a picked place there is nothing to save. */
    fun selectFixedLocationOption(widgetId: Int) {
        val place = fixedPlace
        if (place == null) {
            _state.value = WidgetConfigurationState.GeneralError
            return
        }
        save(Widget(widgetId, place.mapToDataModel(), isGps = false))
    }

    /**
     * Follows the location: asks for permission (and location on), then saves the current place.
     * A refused permission that may not be asked again shows the settings hint.
     */
    fun selectFollowLocationOption(activity: AppCompatActivity, widgetId: Int) {
        viewModelScope.launch {
            _state.value = WidgetConfigurationState.GettingLocationState
            if (!locationPermissionHelper.enableLocationFetching(activity)) {
                _state.value = when {
                    !locationPermissionHelper.isLocationSystemEnabled(activity) ->
                        WidgetConfigurationState.LocationNotAvailableState(WidgetOption.FollowLocation)
                    !locationPermissionHelper.shouldShowLocationPermissionRationale(activity) ->
                        WidgetConfigurationState.LocationPermissionPermanentlyDisabledState(WidgetOption.FollowLocation)
                    else -> WidgetConfigurationState.DefaultState(WidgetOption.FollowLocation)
                }
                return@launch
            }
            val place = try {
                userCurrentLocation.fetchAndUpdateCurrentLocation()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e, "Widget location not found")
                _state.value = WidgetConfigurationState.LocationError
                return@launch
            }
            save(Widget(widgetId, place.mapToDataModel(), isGps = true))
        }
    }

    fun onOpenAppSettingsClicked() {
        analyticsManager.logEvent({ it.param("action", "open_app_settings") }, "widget_configuration")
    }

    private fun save(widget: Widget) {
        viewModelScope.launch {
            _state.value = WidgetConfigurationState.LoadingState
            val saved = withContext(dispatcherProvider.io) { widgetRepository.addWidget(widget) }
            _state.value = if (saved) WidgetConfigurationState.SavedSelectedPlaceState else WidgetConfigurationState.GeneralError
        }
    }
}
