package com.ixtafen.weeronline.data.notifications

import com.ixtafen.weeronline.data.models.PlaceEntity

/**
 * Tracks the last GPS place whose notification setting changed; the remove call clears it.
 */
interface NotificationPreference {
    var isGpsNotificationPreviouslyAutoEnabled: Boolean
    val lastGpsPlaceWithNotificationChange: PlaceEntity?
    fun removeLastGpsPlaceWithNotificationChange()
    fun updateLastGpsPlaceWithNotificationChange(place: PlaceEntity)
}
