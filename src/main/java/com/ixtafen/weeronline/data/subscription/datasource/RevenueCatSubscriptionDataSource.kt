/*
 * Fetches subscription data from the RevenueCat Purchases SDK: a product's currency code, the
 * storefront country code and the customer's subscriptions. Every call gets the Purchases instance
 * anew from the constructor lambda, which can be swapped by passing another lambda. Product and
 * customer lookups log a PurchasesException and return null or an empty list.
 */
package com.ixtafen.weeronline.data.subscription.datasource

import logging.AdLogger
import com.revenuecat.purchases.kmp.Purchases
import com.revenuecat.purchases.kmp.models.PurchasesException
import com.revenuecat.purchases.kmp.models.CacheFetchPolicy
import com.revenuecat.purchases.kmp.models.Storefront
import com.revenuecat.purchases.kmp.models.SubscriptionInfo
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class RevenueCatSubscriptionDataSource(private val purchases: () -> Purchases = { Purchases.sharedInstance }) : SubscriptionDataSource {
    override suspend fun getProductCurrencyCode(productIdentifier: String): String? {
        return try {
            val products = purchases().awaitProducts(listOf(productIdentifier))
            // Only the first returned product is used, so an empty result or a product without a
            // price gives null.
            products.firstOrNull()?.price?.currencyCode
        } catch (e: PurchasesException) {
            AdLogger.logger.e(e, "Failed to fetch product $productIdentifier")
            null
        }
    }

    override suspend fun getStorefrontCountryCode(): String? {
        // Turns the callback API into a suspend call; onError resumes with an exception, so unlike
        // the other two methods a failure here reaches the caller.
        val storefront = suspendCoroutine<Storefront?> { continuation ->
            purchases().getStorefront(
                onSuccess = { storefront -> continuation.resume(storefront) },
                onError = { error -> continuation.resumeWithException(error) }
            )
        }

        return storefront?.countryCode
    }

    override suspend fun getSubscriptions(): List<SubscriptionInfo> {
        return try {
            purchases().awaitCustomerInfo(CacheFetchPolicy.CACHED_OR_FETCHED).subscriptionsByProductIdentifier.values.toList()
        } catch (e: PurchasesException) {
            AdLogger.logger.e(e, "Failed to fetch customer info")
            emptyList()
        }
    }
}
