package com.ixtafen.weeronline.navigation

/**
 * The activities that host a navigation graph; navigateToContainer maps each to its activity.
 */
enum class NavContainer {
    Main,
    OnBoarding,
}
