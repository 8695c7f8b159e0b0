/*
 * Records price-increase notice events; only the manage-subscription event carries a product id.
 */
package com.ixtafen.weeronline.domain.subscription.analytics

interface PriceIncreaseNoticeTracker {
    fun trackShown()
    fun trackConfirmClicked()
    fun trackManageSubscriptionClicked(productId: String)
    fun trackDismissed()
}
