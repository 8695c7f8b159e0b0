/*
 * Lists the three states the onboarding screen renders: prompt, permission granted, permission
 * denied.
 */
package com.ixtafen.weeronline.screen.onboarding

sealed class LocationOnBoardingState {
    object InitialState : LocationOnBoardingState()
    object LocationPermissionGiven : LocationOnBoardingState()
    object LocationPermissionDenied : LocationOnBoardingState()
}
