/*
 * Switches rain alerts on or off for the saved places and the current GPS place, then syncs. Each
 * method writes local notification types first and calls sync last, so the sync sees the finished
 * state.
 */
package com.ixtafen.weeronline.pushnotif

import com.ixtafen.weeronline.domain.myplaces.MyPlacesDataSource
import com.ixtafen.weeronline.domain.myplaces.NotificationAlertType
import com.ixtafen.weeronline.domain.notifications.NotificationTypesDataSource
import com.ixtafen.weeronline.domain.notifications.NotificationsSync
import com.ixtafen.weeronline.location.UserCurrentLocation
import com.ixtafen.weeronline.ui.screens.search.mapToSavedPlaceItem
import kotlinx.coroutines.flow.first

class RainNotificationsHandler(
    private val myPlacesDataSource: MyPlacesDataSource,
    private val notificationTypesDataSource: NotificationTypesDataSource,
    private val notificationsSync: NotificationsSync,
    private val userCurrentLocation: UserCurrentLocation,
) {

    suspend fun disable() {
        notificationTypesDataSource.removeNotificationTypesForAllPlaces()
        notificationTypesDataSource.removeLastGpsPlaceWithNotificationChange()
        notificationsSync.sync()
    }

    suspend fun enable() {
        // first() takes one snapshot of the saved-places flow, so places saved after this call get
        // no rain type; an empty list just skips the loop.
        myPlacesDataSource.getSavedPlaces().first().forEach {
            notificationTypesDataSource.updateNotificationTypesForPlace(
                it.id,
                setOf(NotificationAlertType.Rain)
            )
        }
        // The GPS place is only written when a location is known; with a null location only the
        // saved places change.
        userCurrentLocation.currentLocation.value?.let {
            notificationTypesDataSource.updateLastGpsPlaceWithNotificationChange(
                it.mapToSavedPlaceItem(true, setOf(NotificationAlertType.Rain))
            )
        }
        notificationsSync.sync()
    }
}
