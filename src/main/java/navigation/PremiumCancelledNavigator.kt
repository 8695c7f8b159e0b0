package navigation

import com.ixtafen.weeronline.ui.screens.subscription.PremiumCancelledDialogAction

/**
 * Carries out what the premium-cancelled dialog asks for (send feedback, dismiss); its actions
 * reach it through PremiumCancelledActionHandler.
 */
interface PremiumCancelledNavigator {
    suspend fun handlePremiumCancelledAction(action: PremiumCancelledDialogAction)
}
