package com.ixtafen.weeronline.paywall

import com.revenuecat.purchases.kmp.Purchases
import com.revenuecat.purchases.kmp.ktx.awaitOfferings
import com.revenuecat.purchases.kmp.models.Offering

class PaywallOfferingProviderImpl(
    private val purchases: Purchases = Purchases.sharedInstance
) : PaywallOfferingProvider {

    override suspend fun fetchOffering(offeringId: String): Offering? {
        // Fetch failures and unknown ids both yield null, so callers cannot tell them apart.
        return runCatching { purchases.awaitOfferings() }.getOrNull()?.get(offeringId)
    }

    override suspend fun fetchOfferingForPlacement(placementId: String): Offering? {
        // Returns null on fetch failure or when the placement has no current offering.
        return runCatching { purchases.awaitOfferings() }.getOrNull()?.getCurrentOfferingForPlacement(placementId)
    }

}
