/*
 * Gets offerings from the Purchases SDK, which defaults to the shared instance. Returns null if
 * the fetch throws, or if no offering matches the id or placement.
 */
package com.ixtafen.weeronline.paywall

import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.awaitOfferings
import com.revenuecat.purchases.Offering

class PaywallOfferingProviderImpl(
    private val purchases: Purchases = Purchases.sharedInstance
) : PaywallOfferingProvider {

    override suspend fun fetchOffering(offeringId: String): Offering? {
        // runCatching turns any exception from the fetch into null instead of letting it
        // propagate.
        return runCatching { purchases.awaitOfferings() }.getOrNull()?.get(offeringId)
    }

    override suspend fun fetchOfferingForPlacement(placementId: String): Offering? {
        return runCatching { purchases.awaitOfferings() }.getOrNull()?.getCurrentOfferingForPlacement(placementId)
    }

}
