/*
 * Navigates from the main screen to a news article's detail screen by sending a direction command
 * to the shared navigation.
 */
package com.ixtafen.weeronline.screen.main.news.navigation

import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.navigation.NavigationCommand
import com.ixtafen.weeronline.screen.main.MainFragmentDirections

class NewsNavigationUseCase(
    private val navigation: Navigation
) {

    /**
     * A null slug is passed on as an empty string.
     */
    suspend fun navigateToNewsDetail(slug: String?) {
        navigation.navigate(
            NavigationCommand.ToDestinationByDirection(
                MainFragmentDirections.actionMainFragmentToNewsDetailFragment(slug.orEmpty())
            )
        )
    }
}
