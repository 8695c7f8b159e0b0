/*
 * Provides the NavDirections that take location onboarding to the search screen, carrying only an
 * action id with no arguments.
 */
package com.ixtafen.weeronline.screen.onboarding.location

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixtafen.weeronline.R

class LocationOnBoardingFragmentDirections private constructor() {
  companion object {
    public fun actionLocationOnBoardingFragmentToNavSearch(): NavDirections =
        ActionOnlyNavDirections(R.id.action_locationOnBoardingFragment_to_nav_search)
  }
}
