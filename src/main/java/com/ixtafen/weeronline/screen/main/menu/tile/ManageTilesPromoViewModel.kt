/*
 * Turns the dialog's events into analytics and navigation: showing the dialog logs a subscribe
 * pop-up screen view, and each button launches a navigation call in viewModelScope, which is
 * cancelled when the ViewModel is cleared.
 */
package com.ixtafen.weeronline.screen.main.menu.tile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.mainkmp.analytics.events.logScreenView
import com.ixtafen.weeronline.screen.main.menu.tile.navigation.ManageTilesPromoNavigationUseCase
import dalvatia.network.analytics.AnalyticsManager
import kotlinx.coroutines.launch

class ManageTilesPromoViewModel(
    private val navigationUseCase: ManageTilesPromoNavigationUseCase,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    fun onNoThankYouClicked() {
        viewModelScope.launch {
            navigationUseCase.close()
        }
    }

    /**
     * Called from onResume, so the view is logged again each time the dialog resumes, not only
     * once.
     */
    fun onScreenShown() {
        analyticsManager.logScreenView(AnalyticsScreenViewEvent.SubscribePopUp)
    }

    fun onViewAllBenefitsClicked() {
        viewModelScope.launch {
            navigationUseCase.navigateToSubscriptionAndClose()
        }
    }
}
