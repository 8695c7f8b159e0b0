/*
 * Sends one analytics event named InterstitialActivationEvent through AnalyticsManager, passing an
 * empty lambda as the first argument.
 */
package com.ixtafen.weeronline.ads.interstitial

import dalvatia.network.analytics.AnalyticsManager

/**
 * Logs an interstitial activation analytics event.
 */
class InterstitialActivationLogger(
    private val analyticsManager: AnalyticsManager,
) {
    fun logActivation() {
        analyticsManager.logEvent(
            { },
            "InterstitialActivationEvent",
        )
    }
}
