/*
 * Provides the store country code from a SubscriptionDataSource, using BillingStandIn when built
 * without arguments.
 */
package com.ixtafen.weeronline.data.subscription.repository

import com.ixtafen.weeronline.data.subscription.datasource.SubscriptionDataSource
import com.ixtafen.weeronline.iap.BillingStandIn
import com.ixtafen.weeronline.domain.subscription.repository.StorefrontRepository

internal class StorefrontRepositoryImpl(
    private val dataSource: SubscriptionDataSource
) : StorefrontRepository {

    constructor() : this(
        dataSource = BillingStandIn
    )

    /**
     * Blank codes such as "" or "  " become null, so callers handle a single missing case.
     */
    override suspend fun getCountryCode(): String? =
        dataSource.getStorefrontCountryCode()?.takeUnless(String::isBlank)
}
