/*
 * Gives subscription items to map, clears them, and sets one dynamic flag for all of a source's
 * requests.
 */
package com.ixtafen.weeronline.domain.notifications.subscription

interface NotificationSubscriptionDataSource {
    suspend fun getSubscriptions(): List<NotificationSubscriptionRequestMappable>
    suspend fun removeSubscriptions()
    val isDynamic: Boolean
}
