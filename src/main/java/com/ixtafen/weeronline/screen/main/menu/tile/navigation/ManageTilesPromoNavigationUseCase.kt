package com.ixtafen.weeronline.screen.main.menu.tile.navigation

import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.navigation.NavigationCommand
import com.ixtafen.weeronline.screen.main.menu.tile.ManageTilesPromoDialogFragmentDirections

/**
 * The promo dialog either closes, or opens the subscription screen in its place.
 */
class ManageTilesPromoNavigationUseCase(private val navigation: Navigation) {

    suspend fun close() {
        navigation.navigate(NavigationCommand.Back)
    }

    /**
     * The graph's action replaces the dialog with the subscription screen.
     */
    suspend fun navigateToSubscriptionAndClose() {
        navigation.navigate(
            NavigationCommand.ToDestinationByDirection(
                ManageTilesPromoDialogFragmentDirections.actionManageTilesPromoDialogToSubscriptionFragment(),
            ),
        )
    }
}
