/*
 * Holds fixed identifiers for the plus offering and its entitlement.
 */
package com.ixtafen.weeronline.paywall

internal object PaywallConst {
    const val PLUS_OFFERING_ID = "monthly_yearly_offer"
    const val PLUS_ENTITLEMENT_ID = "plus"
}
