/*
 * Asks the shared navigation object to move to the cookies destination, identified by its resource
 * id, from a suspending call.
 */
package com.ixtafen.weeronline.screen.onboarding.welcome.navigation

import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.navigation.NavigationCommand

class WelcomeNavigationUseCase(private val navigation: Navigation) {
    public suspend fun navigateToCookies() {
        navigation.navigate(NavigationCommand.ToDestinationById(R.id.cookiesFragment))
    }
}
