/*
 * Reads and writes GPS notification state: a previously-auto-enabled flag and the last GPS place
 * with a notification change, which can be cleared.
 */
package com.ixtafen.weeronline.data.notifications

import com.ixtafen.weeronline.data.models.PlaceEntity

interface NotificationPreference {
    fun isGpsNotificationPreviouslyAutoEnabled(): Boolean
    fun setGpsNotificationPreviouslyAutoEnabled(value: Boolean)
    fun getLastGpsPlaceWithNotificationChange(): PlaceEntity?
    fun removeLastGpsPlaceWithNotificationChange()
    fun updateLastGpsPlaceWithNotificationChange(place: PlaceEntity)
}
