/*
 * Subscription source with at most one entry. It wraps the nullable result of
 * getLastGpsPlaceWithNotificationChange in a one-item list, or returns an empty list when that
 * result is null. Removal delegates to removeLastGpsPlaceWithNotificationChange on the
 * notification types store.
 */
package com.ixtafen.weeronline.domain.notifications.sources

import com.ixtafen.weeronline.domain.myplaces.MyPlacesDataSource
import com.ixtafen.weeronline.domain.notifications.NotificationTypesDataSource
import com.ixtafen.weeronline.domain.notifications.subscription.NotificationSubscriptionDataSource
import com.ixtafen.weeronline.domain.notifications.subscription.NotificationSubscriptionRequestMappable

class GpsPlaceSubscriptionDataSource(
    private val myPlaces: MyPlacesDataSource,
    private val notificationTypes: NotificationTypesDataSource
) : NotificationSubscriptionDataSource {

    /**
     * Marked dynamic, unlike the saved-places source.
     */
    override val isDynamic: Boolean = true

    override suspend fun getSubscriptions(): List<NotificationSubscriptionRequestMappable> =
        myPlaces.getLastGpsPlaceWithNotificationChange()?.let { listOf(it) } ?: emptyList()

    override suspend fun removeSubscriptions() {
        notificationTypes.removeLastGpsPlaceWithNotificationChange()
    }
}
