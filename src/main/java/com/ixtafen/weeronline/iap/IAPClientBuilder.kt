package com.ixtafen.weeronline.iap

import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.injection.AppScope
import com.ixtafen.weeronline.paywall.PaywallOfferingProvider

import dalvatia.network.billing.IAPClient as KmmIapClient

class IAPClientBuilder {

    /**
     * RevenueCat can't reach a store here: the billing stand-in (stubs/) answers for it, as a user
     * who bought nothing.
     */
    @AppScope
    fun providesKmmIapClient(): KmmIapClient = BillingStandIn

    @AppScope
    fun providesIAPClient(kmmIapClient: KmmIapClient): IAPClient =
        RevenueCatIAPClient(
            kmmIapClient = kmmIapClient,
            validProductIds = SubscriptionType.entries.map { it.skuName }
        )

    /**
     * The stored ad-free flag seeds plusEnabled until entitlements first emit.
     */
    @AppScope
    fun providesIAPStatus(
        iapClient: IAPClient,
        userRepository: UserRepository
    ): IAPStatus = IAPStatus(
        iapClient = iapClient,
        cachedPlusEnabled = userRepository.isAdFree()
    )
    
    fun providesPaywallOfferingProvider(): PaywallOfferingProvider {
        // PaywallOfferingProviderImpl asks RevenueCat, which can't reach a store here.
        return BillingStandIn
    }


}
