/*
 * Declares suspend lookups for a product's currency, the storefront country and the customer's
 * subscriptions, implemented by RevenueCatSubscriptionDataSource.
 */
package com.ixtafen.weeronline.data.subscription.datasource

import com.revenuecat.purchases.kmp.models.SubscriptionInfo

interface SubscriptionDataSource {
    suspend fun getProductCurrencyCode(productIdentifier: String): String?
    suspend fun getStorefrontCountryCode(): String?
    suspend fun getSubscriptions(): List<SubscriptionInfo>
}
