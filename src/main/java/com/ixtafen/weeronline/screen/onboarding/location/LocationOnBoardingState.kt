/*
 * Lists the three states the location onboarding screen renders: first shown, permission granted
 * and permission denied.
 */
package com.ixtafen.weeronline.screen.onboarding.location

sealed class LocationOnBoardingState{
    object LocationPermissionGiven : LocationOnBoardingState()

    object LocationPermissionDenied : LocationOnBoardingState()

    object InitialState : LocationOnBoardingState()
}
