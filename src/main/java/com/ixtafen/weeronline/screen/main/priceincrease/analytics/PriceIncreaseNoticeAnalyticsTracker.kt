/*
 * Reports the price increase notice's user interactions to analytics: the notice being shown, the
 * confirm and dismiss buttons, and the manage-subscription link. Each override makes one call on
 * the injected AnalyticsManager. Every event carries the same SCREEN value, so all of them group
 * under one screen.
 */
package com.ixtafen.weeronline.screen.main.priceincrease.analytics

import com.ixtafen.weeronline.domain.subscription.analytics.PriceIncreaseNoticeTracker
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsButtonType
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsClickType
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.mainkmp.analytics.events.logButtonPress
import com.ixtafen.weeronline.mainkmp.analytics.events.logNetworkLinkClick
import com.ixtafen.weeronline.mainkmp.analytics.events.logScreenView
import com.ixtafen.weeronline.screen.main.menu.subscription.playStoreSubscriptionUrl
import dalvatia.network.analytics.AnalyticsManager

class PriceIncreaseNoticeAnalyticsTracker(
    private val analyticsManager: AnalyticsManager,
) : PriceIncreaseNoticeTracker {
    override fun trackShown() {
        analyticsManager.logScreenView(SCREEN)
    }

    /**
     * Confirm and dismiss both use the Navigation button type and differ only in the button name
     * they log.
     */
    override fun trackConfirmClicked() {
        analyticsManager.logButtonPress(
            buttonName = CONFIRM_BUTTON,
            buttonType = AnalyticsButtonType.Navigation,
            screen = SCREEN,
        )
    }

    override fun trackDismissed() {
        analyticsManager.logButtonPress(
            buttonName = DISMISS_BUTTON,
            buttonType = AnalyticsButtonType.Navigation,
            screen = SCREEN,
        )
    }

    /**
     * The logged link is built from productId alone through playStoreSubscriptionUrl. The click is
     * typed as a premium call to action rather than as a navigation button.
     */
    override fun trackManageSubscriptionClicked(productId: String) {
        analyticsManager.logNetworkLinkClick(
            linkUrl = playStoreSubscriptionUrl(productId),
            clickName = MANAGE_SUBSCRIPTION_CLICK,
            clickType = AnalyticsClickType.PremiumCta,
            screen = SCREEN,
        )
    }

    private companion object {
        private const val CONFIRM_BUTTON = "got_it"
        private const val DISMISS_BUTTON = "dismiss"
        private const val MANAGE_SUBSCRIPTION_CLICK = "manage_subscription"
        val SCREEN = AnalyticsScreenViewEvent.PriceIncreaseNotice
    }
}
