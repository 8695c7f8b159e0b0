/*
 * Navigation directions from the cookies step to subscription; the private constructor leaves the
 * companion factory to build them.
 */
package com.ixtafen.weeronline.screen.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ixtafen.weeronline.R

class CookiesOnBoardingFragmentDirections private constructor() {
  companion object {
    fun actionCookiesFragmentToSubscriptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cookiesFragment_to_subscriptionFragment)
  }
}
