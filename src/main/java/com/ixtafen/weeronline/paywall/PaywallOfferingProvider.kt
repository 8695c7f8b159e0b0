/*
 * Loads an offering either by its id or by placement, and returns null when there is none.
 */
package com.ixtafen.weeronline.paywall

import com.revenuecat.purchases.Offering

interface PaywallOfferingProvider {
    suspend fun fetchOffering(offeringId: String): Offering?
    suspend fun fetchOfferingForPlacement(placementId: String): Offering?
}
