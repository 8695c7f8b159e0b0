/*
 * Runs the location step of onboarding. init turns the current permission status into a screen
 * state, and enableLocationFetching requests permission and publishes the result. Both states go
 * out through a LiveData that the fragment observes. The step ends by navigating to the main
 * screen, either with the freshly fetched current location or with a place picked in search, and
 * by marking onboarding as complete. The click handlers log analytics events; only
 * onFindLocationClicked also navigates.
 */
package com.ixtafen.weeronline.screen.onboarding.location

import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.location.LocationPermissionHelper
import com.ixtafen.weeronline.location.UserCurrentLocation
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsButtonType
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsClickType
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.mainkmp.analytics.events.logButtonPress
import com.ixtafen.weeronline.mainkmp.analytics.events.logNetworkLinkClick
import com.ixtafen.weeronline.mainkmp.analytics.events.logScreenView
import com.ixtafen.weeronline.screen.onboarding.location.navigation.LocationOnBoardingNavigationUseCase
import com.ixtafen.weeronline.support.app.BaseViewModel
import com.ixtafen.weeronline.screen.SelectedPlace
import dalvatia.network.analytics.AnalyticsManager
import kotlinx.coroutines.launch
import timber.log.Timber

class LocationOnBoardingViewModel(
    private val locationPermissionHelper: LocationPermissionHelper,
    private val userRepository: UserRepository,
    private val navigateUseCase: LocationOnBoardingNavigationUseCase,
    private val userCurrentLocation: UserCurrentLocation,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {
    /**
     * Only init reads this flag, and this class never sets it. A granted permission becomes
     * LocationPermissionGiven only when the flag is true; otherwise it falls through to
     * InitialState.
     */
    var isOpenedLocationPermission = false
    private val mutableState = MutableLiveData<LocationOnBoardingState>()
    val locationOnBoardingState: LiveData<LocationOnBoardingState>
        get() = mutableState

    fun init(fragment: Fragment) {

        val permissionGranted = locationPermissionHelper.isLocationPermissionGranted(fragment.requireContext())
        val shouldShowRationale = locationPermissionHelper.shouldShowLocationPermissionRationale(
            fragment.activity as AppCompatActivity)

        // Cases in order: granted with the flag true gives Given; not granted with a rationale to
        // show gives Denied; anything else, such as granted with the flag false or not granted
        // with no rationale, gives InitialState.
        mutableState.value = when {
            permissionGranted && isOpenedLocationPermission -> LocationOnBoardingState.LocationPermissionGiven
            !permissionGranted && shouldShowRationale -> LocationOnBoardingState.LocationPermissionDenied
            else -> LocationOnBoardingState.InitialState
        }
    }
    fun onFindLocationClicked() {
        analyticsManager.logButtonPress(
            "search_location",
            AnalyticsButtonType.Navigation,
            AnalyticsScreenViewEvent.OnboardingLocation
        )
        viewModelScope.launch {
            navigateUseCase.navigateToSearch()
        }
    }

    /**
     * This only logs the click; opening the settings screen is left to the caller.
     */
    fun onOpenAppSettingsClicked() {
        analyticsManager.logNetworkLinkClick(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            "open_location_permission_settings",
            AnalyticsClickType.SettingsAction,
            AnalyticsScreenViewEvent.OnboardingLocation
        )
    }

    fun onUseCurrentLocationClicked() {
        analyticsManager.logButtonPress(
            "use_current_location",
            AnalyticsButtonType.ContentInteraction,
            AnalyticsScreenViewEvent.OnboardingLocation
        )
    }

    fun onLocationPermissionProvided() {

        viewModelScope.launch {
            // If fetching the location or navigating with it throws, the user is still sent to the
            // main screen, just without a selected place. The true passed with the fetched
            // location sets SelectedPlace's second argument, which search results supply
            // themselves.
            runCatching {
                val location = userCurrentLocation.fetchAndUpdateCurrentLocation()
                navigateUseCase.navigateToMain(SelectedPlace(location, true))
            }.onFailure { e ->
                Timber.e(e, "Failed to fetch current location in onboarding")
                navigateUseCase.navigateToMain()
            }
        }

        // This runs right after the coroutine is launched, so onboarding is marked complete before
        // the fetch and navigation finish.
        userRepository.setDidCompleteOnBoarding(true)
    }

    fun enableLocationFetching(activity: AppCompatActivity) {
        viewModelScope.launch {
            // A failed request counts as a denied permission
            val locationPermissionGranted = runCatching {
                locationPermissionHelper.enableLocationFetching(activity)
            }.getOrDefault(false)
            // viewModelScope resumes on the main thread, so assigning value directly here is
            // allowed.
            mutableState.value = if (locationPermissionGranted) {
                LocationOnBoardingState.LocationPermissionGiven
            } else {
                LocationOnBoardingState.LocationPermissionDenied
            }
        }
    }

    /**
     * Works like onLocationPermissionProvided but skips the location fetch: it navigates with the
     * place from search and marks onboarding complete without waiting for navigation.
     */
    fun onSearchResult(place: SelectedPlace) {
        viewModelScope.launch {
            navigateUseCase.navigateToMain(place)
        }
        userRepository.setDidCompleteOnBoarding(true)
    }

    fun onScreenShown() {
        analyticsManager.logScreenView(
            AnalyticsScreenViewEvent.OnboardingLocation
        )
    }
}
