package com.ixtafen.weeronline.screen.startup

/**
 * What StartupActivity shows next: the splash while startup runs, one of the two error dialogs,
 * or the screen that StartupViewModel routes to.
 */
sealed class StartupState {
    object SplashScreenState : StartupState()
    object NoGooglePlayServicesState : StartupState()
    object NetworkNotAvailableState : StartupState()
    object OnBoardingState : StartupState()
    object MainState : StartupState()
    object NewPromoState : StartupState()
    object SubscriptionPushState : StartupState()
}
