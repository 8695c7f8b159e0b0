/*
 * Builds the paywall view model from its offering provider, analytics manager and purchase logger.
 * It is registered under the PaywallViewModel key for injection.
 */
package com.ixtafen.weeronline.paywall

import androidx.lifecycle.ViewModel
import com.ixtafen.weeronline.injection.ViewModelKey
import dalvatia.network.analytics.AnalyticsManager

class PaywallScreenBuilder {
    @ViewModelKey(PaywallViewModel::class)
    fun providesPaywallViewModel(
        paywallOfferingProvider: PaywallOfferingProvider,
        analyticsManager: AnalyticsManager,
        purchaseLogger: PurchaseLogger
    ): ViewModel = PaywallViewModel(paywallOfferingProvider, analyticsManager, purchaseLogger)
}
