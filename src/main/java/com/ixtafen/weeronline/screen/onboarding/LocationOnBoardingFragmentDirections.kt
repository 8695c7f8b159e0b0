/*
 * Supplies the onboarding screen's argument-free navigation action toward the search destination.
 */
package com.ixtafen.weeronline.screen.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixtafen.weeronline.R

/**
 * The private constructor leaves only the companion factory in use.
 */
class LocationOnBoardingFragmentDirections private constructor() {
  companion object {
    fun actionLocationOnBoardingFragmentToNavSearch(): NavDirections =
        ActionOnlyNavDirections(R.id.action_locationOnBoardingFragment_to_nav_search)
  }
}
