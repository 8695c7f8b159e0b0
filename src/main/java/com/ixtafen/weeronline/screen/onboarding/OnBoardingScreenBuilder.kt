/*
 * Declares three abstract methods, each returning one onboarding fragment type (welcome, location
 * and cookies); the class holds no state and implements none of them.
 */
package com.ixtafen.weeronline.screen.onboarding

import com.ixtafen.weeronline.screen.onboarding.cookies.CookiesOnBoardingFragment
import com.ixtafen.weeronline.screen.onboarding.location.LocationOnBoardingFragment
import com.ixtafen.weeronline.screen.onboarding.welcome.WelcomeFragment

internal abstract class OnBoardingScreenBuilder {

    abstract fun bindWelcomeFragment(): WelcomeFragment

    abstract fun bindLocationOnBoardingFragment(): LocationOnBoardingFragment

    abstract fun bindCookiesOnBoardingFragment(): CookiesOnBoardingFragment
}
