/*
 * Maps consent outcomes to onboarding navigation: collected consent continues onboarding, while a
 * decline goes to the subscription screen. Both run in viewModelScope, so they are cancelled when
 * the view model is cleared. It also logs the cookies screen view to analytics.
 */
package com.ixtafen.weeronline.screen.onboarding.cookies

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.mainkmp.analytics.events.logScreenView
import com.ixtafen.weeronline.screen.onboarding.cookies.navigation.CookiesOnBoardingNavigationUseCase
import dalvatia.network.analytics.AnalyticsManager
import kotlinx.coroutines.launch

class CookiesOnBoardingViewModel(
    private val navigateUseCase: CookiesOnBoardingNavigationUseCase,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    fun onConsentCollected() {
        viewModelScope.launch {
            navigateUseCase.proceedOnBoarding()
        }
    }

    fun onConsentDeclined() {
        viewModelScope.launch {
            navigateUseCase.navigateToSubscription()
        }
    }

    fun onScreenShown() {
        analyticsManager.logScreenView(AnalyticsScreenViewEvent.OnboardingCookies)
    }
}
