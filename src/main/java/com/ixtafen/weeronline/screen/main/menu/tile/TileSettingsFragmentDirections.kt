/*
 * Builds navigation directions that lead from the tile settings screen to either the manage-tiles
 * promo dialog or the subscription screen. Each is a bare action id with no arguments.
 */
package com.ixtafen.weeronline.screen.main.menu.tile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixtafen.weeronline.R

public class TileSettingsFragmentDirections {
  public companion object {
    public fun actionTileSettingsFragmentToManageTilesPromoDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tileSettingsFragment_to_manageTilesPromoDialog)

    public fun actionTileSettingsFragmentToSubscriptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tileSettingsFragment_to_subscriptionFragment)
  }
}
