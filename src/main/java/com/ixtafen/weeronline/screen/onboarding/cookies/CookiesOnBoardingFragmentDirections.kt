/*
 * Builds the navigation action from the cookies screen to the subscription screen; the private
 * constructor leaves the companion factory as the only way in.
 */
package com.ixtafen.weeronline.screen.onboarding.cookies

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixtafen.weeronline.R

class CookiesOnBoardingFragmentDirections private constructor() {
    companion object {
        fun actionCookiesFragmentToSubscriptionFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_cookiesFragment_to_subscriptionFragment)
        }
    }
}
