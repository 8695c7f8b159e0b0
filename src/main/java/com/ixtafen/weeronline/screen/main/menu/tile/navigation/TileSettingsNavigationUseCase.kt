/*
 * Sends navigation commands for the two ways out of tile settings. Each command is built from an
 * action in TileSettingsFragmentDirections and suspends until navigate returns.
 */
package com.ixtafen.weeronline.screen.main.menu.tile.navigation

import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.navigation.NavigationCommand
import com.ixtafen.weeronline.screen.main.menu.tile.TileSettingsFragmentDirections

/**
 * Where the tile settings lead for a locked (premium) tile: the promo dialog, or the subscription screen.
 */
class TileSettingsNavigationUseCase(private val navigation: Navigation) {

    /**
     * Reached when a free user taps a locked tile.
     */
    suspend fun navigateToManageTilesPromo() {
        navigation.navigate(
            NavigationCommand.ToDestinationByDirection(
                TileSettingsFragmentDirections.actionTileSettingsFragmentToManageTilesPromoDialog(),
            ),
        )
    }

    /**
     * Reached from the subscription promo in tile settings.
     */
    suspend fun navigateToSubscription() {
        navigation.navigate(
            NavigationCommand.ToDestinationByDirection(
                TileSettingsFragmentDirections.actionTileSettingsFragmentToSubscriptionFragment(),
            ),
        )
    }
}
