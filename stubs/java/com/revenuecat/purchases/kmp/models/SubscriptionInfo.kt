// Stand-in for RevenueCat KMP's subscription models (the KMP layer isn't served for the Android SDK 8.10.0 in the build): what the billing stand-in reports of a subscription.
package com.revenuecat.purchases.kmp.models

enum class Store { PLAY_STORE, APP_STORE, AMAZON, STRIPE, PROMOTIONAL, UNKNOWN_STORE }

data class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

/** Dates are epoch milliseconds, as in RevenueCat KMP. */
data class SubscriptionInfo(
    val productIdentifier: String,
    val planId: String?,
    val purchaseDate: Long?,
    val expiresDate: Long?,
    val store: Store,
    val isActive: Boolean,
    val willRenew: Boolean,
    val price: Price?,
)
