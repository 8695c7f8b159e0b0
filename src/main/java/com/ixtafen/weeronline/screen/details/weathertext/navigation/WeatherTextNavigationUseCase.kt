package com.ixtafen.weeronline.screen.details.weathertext.navigation

import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.navigation.NavigationCommand
import com.ixtafen.weeronline.screen.details.weathertext.WeatherTextFragmentDirections
import com.ixtafen.weeronline.ui.screens.home.HomeBottomMenuIndexHandler
import com.ixtafen.weeronline.ui.screens.home.HomeBottomMenuItem

/**
 * Where the weather text screen leads: a news article, the news overview (the News tab of the
 * main screen) and the subscription screen.
 */
class WeatherTextNavigationUseCase(
    private val navigation: Navigation,
    private val homeBottomMenuIndexHandler: HomeBottomMenuIndexHandler,
) {

    suspend fun navigateToNewsDetail(slug: String) {
        navigation.navigate(
            NavigationCommand.ToDestinationByDirection(
                WeatherTextFragmentDirections.actionWeatherTextFragmentToNewsDetailFragment(slug)
            )
        )
    }

    /** Selects the News tab, then goes back to the main screen (popping this screen). */
    suspend fun navigateToNewsOverview() {
        homeBottomMenuIndexHandler.updateBottomMenuIndex(HomeBottomMenuItem.News.index)
        navigation.navigate(
            NavigationCommand.ToDestinationByDirection(
                WeatherTextFragmentDirections.actionWeatherTextFragmentToMainFragment()
            )
        )
    }

    suspend fun navigateToSubscription() {
        navigation.navigate(NavigationCommand.ToDestinationById(R.id.subscriptionFragment))
    }
}
