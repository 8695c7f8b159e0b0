/*
 * Turns each menu choice into a navigation request. Every method builds one NavigationCommand and
 * passes it to the injected Navigation, suspending until navigate returns. Five menu choices use
 * the id of an action that starts at the main screen, one uses the generated
 * MainFragmentDirections, and one opens a raw URI. Callers need a coroutine, since every method is
 * suspend.
 */
package com.ixtafen.weeronline.screen.main.menu.navigation

import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.navigation.NavigationCommand
import com.ixtafen.weeronline.screen.main.MainFragmentDirections

class MenuNavigationUseCase(private val navigation: Navigation) {

    suspend fun navigateToAbout() {
        navigation.navigate(
            NavigationCommand.ToDestinationById(
                destinationId = R.id.action_mainFragment_to_aboutFragment,
            ),
        )
    }

    suspend fun navigateToFaq() {
        navigation.navigate(
            NavigationCommand.ToDestinationById(
                destinationId = R.id.action_mainFragment_to_faqFragment
            ),
        )
    }

    /**
     * The subscription route is the one that goes through the generated directions object rather
     * than a bare action id.
     */
    suspend fun navigateToSubscription() {
        navigation.navigate(
            NavigationCommand.ToDestinationByDirection(
                MainFragmentDirections.actionMainFragmentToSubscriptionFragment()
            ),
        )
    }

    suspend fun navigateToDarkModeSettings() {
        navigation.navigate(
            NavigationCommand.ToDestinationById(
                destinationId = R.id.action_mainFragment_to_darkModeSettingsFragment,
            ),
        )
    }

    suspend fun navigateToNotificationSettings() {
        navigation.navigate(
            NavigationCommand.ToDestinationById(
                destinationId = R.id.action_mainFragment_to_notificationSettingsFragment,
            ),
        )
    }

    suspend fun navigateToTileSettings() {
        navigation.navigate(
            NavigationCommand.ToDestinationById(
                destinationId = R.id.action_mainFragment_to_tileSettingsFragment,
            ),
        )
    }

    /**
     * The string is passed on unchanged, so any checking or parsing is up to Navigation.
     */
    suspend fun navigateToUri(uri: String) {
        navigation.navigate(NavigationCommand.ToUri(uri))
    }
}
