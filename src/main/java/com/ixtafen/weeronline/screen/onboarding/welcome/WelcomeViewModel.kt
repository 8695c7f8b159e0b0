/*
 * Handles the welcome screen's events: each screen show logs an onboarding welcome screen view,
 * and a start click launches the suspending navigation to the cookies step in viewModelScope, so
 * it is cancelled once the ViewModel is cleared.
 */
package com.ixtafen.weeronline.screen.onboarding.welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.mainkmp.analytics.events.logScreenView
import com.ixtafen.weeronline.screen.onboarding.welcome.navigation.WelcomeNavigationUseCase
import dalvatia.network.analytics.AnalyticsManager
import kotlinx.coroutines.launch

class WelcomeViewModel(
    private val navigation: WelcomeNavigationUseCase,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    fun onScreenShown() {
        analyticsManager.logScreenView(AnalyticsScreenViewEvent.OnboardingWelcome)
    }

    fun onStartClicked() {
        viewModelScope.launch {
            navigation.navigateToCookies()
        }
    }
}
