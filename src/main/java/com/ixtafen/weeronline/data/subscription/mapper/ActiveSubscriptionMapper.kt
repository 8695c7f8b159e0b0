/*
 * Converts a store subscription record into the domain ActiveSubscription, splitting a
 * "product:plan" identifier into product and base plan and turning epoch-millisecond dates into
 * Instants.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package com.ixtafen.weeronline.data.subscription.mapper

import com.revenuecat.purchases.kmp.models.SubscriptionInfo
import com.ixtafen.weeronline.domain.subscription.model.ActiveSubscription
import kotlin.time.Instant

internal class ActiveSubscriptionMapper {

    /**
     * productId keeps the text before the first ':', or the whole identifier if there is none. For
     * example, "premium:yearly" gives productId "premium" and, when planId is null or blank,
     * basePlanId "yearly", while "premium" alone gives a null basePlanId.
     */
    fun map(subscription: SubscriptionInfo, currencyCode: String?): ActiveSubscription =
        ActiveSubscription(
            productId = subscription.productIdentifier.substringBefore(PRODUCT_PLAN_SEPARATOR),
            // Falls back to the plan part of a "product:plan" identifier
            basePlanId = subscription.planId?.takeIf { it.isNotBlank() }
                ?: subscription.productIdentifier.substringAfter(PRODUCT_PLAN_SEPARATOR, "")
                    .takeIf { it.isNotBlank() },
            originalPurchaseDate = subscription.purchaseDate?.let(Instant::fromEpochMilliseconds),
            expirationDate = subscription.expiresDate?.let(Instant::fromEpochMilliseconds),
            currencyCode = currencyCode,
            willRenew = subscription.willRenew,
        )

    private companion object {
        const val PRODUCT_PLAN_SEPARATOR = ':'
    }
}
