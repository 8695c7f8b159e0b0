/*
 * Non-dynamic subscription source that returns all saved places. Removal calls
 * removeNotificationTypesForAllPlaces and ignores its Boolean result, leaving the places
 * themselves untouched.
 */
package com.ixtafen.weeronline.domain.notifications.sources

import com.ixtafen.weeronline.domain.myplaces.MyPlacesDataSource
import com.ixtafen.weeronline.domain.notifications.NotificationTypesDataSource
import com.ixtafen.weeronline.domain.notifications.subscription.NotificationSubscriptionDataSource
import com.ixtafen.weeronline.domain.notifications.subscription.NotificationSubscriptionRequestMappable
import kotlinx.coroutines.flow.first

class SavedPlacesSubscriptionDataSource(
    private val myPlaces: MyPlacesDataSource,
    private val notificationTypes: NotificationTypesDataSource
) : NotificationSubscriptionDataSource {

    override val isDynamic: Boolean = false

    /**
     * Takes only the first emission of the saved-places flow and suspends until one arrives, so
     * later changes are not observed.
     */
    override suspend fun getSubscriptions(): List<NotificationSubscriptionRequestMappable> =
        myPlaces.getSavedPlaces().first()

    override suspend fun removeSubscriptions() {
        notificationTypes.removeNotificationTypesForAllPlaces()
    }
}
