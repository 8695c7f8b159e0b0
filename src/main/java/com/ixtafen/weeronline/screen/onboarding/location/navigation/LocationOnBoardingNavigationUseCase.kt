/*
 * Turns the location onboarding step's two exits into navigation commands: leaving for the main
 * container, optionally carrying a chosen place, or moving on to search by a navigation action id.
 * Both methods suspend and hand their command to the shared Navigation.
 */
package com.ixtafen.weeronline.screen.onboarding.location.navigation

import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.navigation.NavContainer
import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.navigation.NavigationCommand
import com.ixtafen.weeronline.screen.SelectedPlace

class LocationOnBoardingNavigationUseCase(
    private val navigation: Navigation,
) {
    suspend fun navigateToMain(selectedPlace: SelectedPlace? = null) {
        navigation.navigate(
            NavigationCommand.ToContainer(
                NavContainer.Main,
                if (selectedPlace != null) mapOf(PLACE_KEY to selectedPlace) else emptyMap(),
                true,
            )
        )
    }

    suspend fun navigateToSearch() {
        navigation.navigate(
            NavigationCommand.ToDestinationById(
                R.id.action_locationOnBoardingFragment_to_nav_search,
            )
        )
    }

    companion object {
        private const val PLACE_KEY = "selected_place"
    }
}
