/*
 * Turns the two exits of the cookies onboarding step into navigation commands sent through the
 * shared Navigation, each addressed by destination id.
 */
package com.ixtafen.weeronline.screen.onboarding.cookies.navigation

import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.navigation.NavigationCommand

class CookiesOnBoardingNavigationUseCase(
    private val navigation: Navigation,
) {

  suspend fun navigateToSubscription(){
    navigation.navigate(
      NavigationCommand.ToDestinationById(
        destinationId = R.id.subscriptionFragment
      )
    )
  }

  /**
   * Moves onboarding on to its location step.
   */
  suspend fun proceedOnBoarding() {
    navigation.navigate(
      NavigationCommand.ToDestinationById(
        destinationId = R.id.locationOnBoardingFragment
      )
    )
  }
}
