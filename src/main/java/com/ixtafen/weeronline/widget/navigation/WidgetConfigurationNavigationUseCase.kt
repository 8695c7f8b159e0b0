package com.ixtafen.weeronline.widget.navigation

import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.navigation.NavigationCommand

/** Where the widget configuration leads: the place search, whose pick comes back as the fixed place. */
class WidgetConfigurationNavigationUseCase(private val navigation: Navigation) {

    suspend fun navigateToSearch() {
        navigation.navigate(
            NavigationCommand.ToDestinationById(R.id.action_widgetConfigurationFragment_to_nav_search)
        )
    }
}
