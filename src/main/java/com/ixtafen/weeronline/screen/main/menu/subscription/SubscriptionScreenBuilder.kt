/*
 * Builds the SubscriptionViewModel under its ViewModelKey from the repository, purchase status,
 * offering, logging and analytics dependencies passed in.
 */
package com.ixtafen.weeronline.screen.main.menu.subscription

import androidx.lifecycle.ViewModel

import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.iap.IAPStatus
import com.ixtafen.weeronline.injection.ViewModelKey
import com.ixtafen.weeronline.paywall.PaywallOfferingProvider
import com.ixtafen.weeronline.paywall.PurchaseLogger

import dalvatia.network.analytics.AnalyticsManager

class SubscriptionScreenBuilder {

    @ViewModelKey(SubscriptionViewModel::class)
    fun providesSubscriptionViewModel(
        userRepository: UserRepository,
        iapStatus: IAPStatus,
        paywallOfferingProvider: PaywallOfferingProvider,
        purchaseLogger: PurchaseLogger,
        analyticsManager: AnalyticsManager,
    ): ViewModel {
        // Arguments are passed by position, so they follow SubscriptionViewModel's constructor
        // order, where the offering provider comes before IAP status, unlike this method's
        // parameters.
        return SubscriptionViewModel(
            userRepository,
            paywallOfferingProvider,
            iapStatus,
            purchaseLogger,
            analyticsManager,
        )
    }
}
