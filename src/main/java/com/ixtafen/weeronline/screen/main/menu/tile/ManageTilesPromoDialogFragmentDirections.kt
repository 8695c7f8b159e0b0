/*
 * Builds the navigation action from the manage-tiles promo dialog to the subscription screen; it
 * carries only the action id and no arguments.
 */
package com.ixtafen.weeronline.screen.main.menu.tile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixtafen.weeronline.R

class ManageTilesPromoDialogFragmentDirections {
    companion object {
        fun actionManageTilesPromoDialogToSubscriptionFragment(): NavDirections = ActionOnlyNavDirections(
                R.id.action_manageTilesPromoDialog_to_subscriptionFragment
        )
    }
}
