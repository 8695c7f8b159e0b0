package com.ixtafen.weeronline.iap

import app.util6.SdkUtilities

import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.injection.AppScope
import com.ixtafen.weeronline.paywall.PaywallOfferingProvider
import com.ixtafen.weeronline.paywall.PaywallOfferingProviderImpl

import dalvatia.network.billing.IAPClient as KmmIapClient

class IAPClientBuilder {

    /**
     * Throws IllegalStateException when the SDK config is absent or has no Billing client
     * installed.
     */
    @AppScope
    fun providesKmmIapClient(): KmmIapClient =
        SdkUtilities.config?.getOrNull(KmmIapClient::class)
            ?: throw IllegalStateException(
                "Billing not installed. Call IPN.configure { install(Billing(apiKey = ...)) }"
            )

    @AppScope
    fun providesIAPClient(kmmIapClient: KmmIapClient): IAPClient =
        RevenueCatIAPClient(
            kmmIapClient = kmmIapClient,
            validSkus = SubscriptionType.entries.map { it.skuName }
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
        return PaywallOfferingProviderImpl()
    }


}
