/*
 * Holds the location step of onboarding as observable state that only this class writes. init
 * derives a starting state from the permission and rationale flags. enableLocationFetching asks
 * the helper asynchronously and replaces the state with Given or Denied. completedOnBoarding
 * records in the user repository that onboarding is finished.
 */
package com.ixtafen.weeronline.screen.onboarding

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.location.LocationPermissionHelper
import com.ixtafen.weeronline.support.app.BaseViewModel
import kotlinx.coroutines.launch

class LocationOnBoardingViewModel(
    private val locationPermissionHelper: LocationPermissionHelper,
    private val userRepository: UserRepository,
) : BaseViewModel() {

    private val mutableLocationOnBoardingState = MutableLiveData<LocationOnBoardingState>()
    val locationOnBoardingState: LiveData<LocationOnBoardingState> = mutableLocationOnBoardingState

    /**
     * Read only by init; while false, a granted permission still yields InitialState.
     */
    var isOpenedLocationPermission: Boolean = false

    fun init(fragment: Fragment) {
        val permissionGranted = locationPermissionHelper.isLocationPermissionGranted(fragment.context)
        // The host activity must be an AppCompatActivity, since the cast throws otherwise.
        val showRationale = locationPermissionHelper.shouldShowLocationPermissionRationale(
            fragment.activity as AppCompatActivity
        )
        // Example: granted with the flag false gives InitialState; not granted with rationale
        // gives LocationPermissionDenied; not granted without rationale gives InitialState.
        mutableLocationOnBoardingState.value = when {
            permissionGranted && isOpenedLocationPermission ->
                LocationOnBoardingState.LocationPermissionGiven
            permissionGranted.not() && showRationale ->
                LocationOnBoardingState.LocationPermissionDenied
            else -> LocationOnBoardingState.InitialState
        }
    }

    fun enableLocationFetching(activity: AppCompatActivity) {
        viewModelScope.launch {
            // Any exception from the helper counts as not granted, so the state falls to
            // LocationPermissionDenied.
            val locationPermissionGranted = runCatching {
                locationPermissionHelper.enableLocationFetching(activity)
            }.getOrElse { false }

            val newState = if (locationPermissionGranted)
                LocationOnBoardingState.LocationPermissionGiven
            else
                LocationOnBoardingState.LocationPermissionDenied

            mutableLocationOnBoardingState.value = newState
        }
    }

    fun completedOnBoarding() {
        userRepository.didCompleteOnBoarding = true
    }
}
