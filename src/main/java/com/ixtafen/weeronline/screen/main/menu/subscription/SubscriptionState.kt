/*
 * Models the four subscription screen states: not yet known, free with an offering to sell,
 * active, or cancelled.
 */
package com.ixtafen.weeronline.screen.main.menu.subscription

import com.revenuecat.purchases.Offering

sealed class SubscriptionState {
    object InitialState : SubscriptionState()
    data class FreeState(val offering: Offering) : SubscriptionState()
    data class ActiveState(val productId: String, val expirationTimeMillis: Long?) : SubscriptionState()
    data class CancelledState(val productId: String, val expirationTimeMillis: Long?) : SubscriptionState()
}
