package com.ixtafen.weeronline.domain.subscription.repository

import com.ixtafen.weeronline.domain.subscription.model.ActiveSubscription

/**
 * Repository for querying the user's active subscriptions.
 */
interface ActiveSubscriptionRepository {
    /**
     * Returns all active subscriptions for the current user.
     */
    suspend fun getActiveSubscriptions(): List<ActiveSubscription>
}
