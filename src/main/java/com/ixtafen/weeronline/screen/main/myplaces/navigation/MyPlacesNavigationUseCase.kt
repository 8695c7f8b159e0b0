package com.ixtafen.weeronline.screen.main.myplaces.navigation

import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.navigation.NavigationCommand
import com.ixtafen.weeronline.screen.search.SearchFragmentArgs
import com.ixtafen.weeronline.ui.screens.search.SearchMode

/** Where the my places screen leads: the search, opened to return the place picked in it. */
class MyPlacesNavigationUseCase(private val navigation: Navigation) {

    suspend fun navigateToSearch() {
        navigation.navigate(
            NavigationCommand.ToDestinationById(
                destinationId = R.id.action_mainFragment_to_nav_search,
                args = SearchFragmentArgs(SearchMode.EDIT).toBundle(),
            ),
        )
    }
}
