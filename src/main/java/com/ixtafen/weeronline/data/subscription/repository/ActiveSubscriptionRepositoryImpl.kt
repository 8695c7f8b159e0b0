/*
 * Supplies the user's active Play Store subscriptions as domain models, reading raw records from a
 * SubscriptionDataSource and mapping each with ActiveSubscriptionMapper. The no-argument
 * constructor wires in BillingStandIn. The primary constructor accepts any data source and mapper.
 */
package com.ixtafen.weeronline.data.subscription.repository

import com.revenuecat.purchases.kmp.models.Store
import com.revenuecat.purchases.kmp.models.SubscriptionInfo
import com.ixtafen.weeronline.data.subscription.datasource.SubscriptionDataSource
import com.ixtafen.weeronline.data.subscription.mapper.ActiveSubscriptionMapper
import com.ixtafen.weeronline.domain.subscription.model.ActiveSubscription
import com.ixtafen.weeronline.iap.BillingStandIn
import com.ixtafen.weeronline.domain.subscription.repository.ActiveSubscriptionRepository

internal class ActiveSubscriptionRepositoryImpl(
    private val dataSource: SubscriptionDataSource,
    private val mapper: ActiveSubscriptionMapper
) : ActiveSubscriptionRepository {

    constructor(): this(
        dataSource = BillingStandIn,
        mapper = ActiveSubscriptionMapper()
    )

    override suspend fun getActiveSubscriptions(): List<ActiveSubscription> =
        buildList {
            // Inactive subscriptions and those from other stores are skipped, and the remaining
            // ones keep the data source's order.
            dataSource.getSubscriptions().forEach { subscription ->
                if (!subscription.isActive) return@forEach
                if (subscription.store != Store.PLAY_STORE) return@forEach

                val currencyCode = resolveCurrencyCode(subscription)
                add(mapper.map(subscription, currencyCode))
            }
        }

    /**
     * Uses the currency from the subscription's own price first. Only when that is null does it
     * ask the data source by product identifier, so that extra suspend call happens only for such
     * subscriptions.
     */
    private suspend fun resolveCurrencyCode(subscription: SubscriptionInfo): String? =
        subscription.price?.currencyCode
            ?: dataSource.getProductCurrencyCode(subscription.productIdentifier)
}
