package com.ixtafen.weeronline.screen.promo

import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsButtonType
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.mainkmp.analytics.events.logButtonPress
import com.ixtafen.weeronline.mainkmp.analytics.events.logScreenView
import com.ixtafen.weeronline.support.app.BaseViewModel
import dalvatia.network.analytics.AnalyticsManager

/**
 * Owns the promo's one-time persistence and its analytics.
 */
class PromoViewModel(
    private val userRepository: UserRepository,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    /** The sheet became visible: record the version code whose promo the user has seen. */
    fun onScreenOpened() {
        // Fixed code written on every view creation, the same value each time.
        userRepository.lastVersionCode = 2030007010
    }

    /**
     * Both buttons log a Navigation press on the WhatsNew screen; only the label differs.
     */
    fun onShowMeClicked() {
        analyticsManager.logButtonPress(
            "show_me",
            AnalyticsButtonType.Navigation,
            AnalyticsScreenViewEvent.WhatsNew,
        )
    }

    fun onSkipClicked() {
        analyticsManager.logButtonPress(
            "skip",
            AnalyticsButtonType.Navigation,
            AnalyticsScreenViewEvent.WhatsNew,
        )
    }

    /** Called from the fragment's `onResume`. */
    fun onScreenShown() {
        // Logged on every resume, not only on the first open.
        analyticsManager.logScreenView(AnalyticsScreenViewEvent.WhatsNew)
    }
}
