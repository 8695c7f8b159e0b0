/*
 * Declares storage for alert-type sets: reading the set for the GPS place, a get/set pair for a
 * Boolean flag, and suspending calls that update one place by id or remove types for all places.
 */
package com.ixtafen.weeronline.domain.notifications

import com.ixtafen.weeronline.domain.myplaces.NotificationAlertType
import com.ixtafen.weeronline.domain.myplaces.SavedPlaceItem

interface NotificationTypesDataSource {

    fun getNotificationTypesForGpsPlace(): Set<NotificationAlertType>

    fun isGpsNotificationPreviouslyAutoEnabled(): Boolean
    fun setGpsNotificationPreviouslyAutoEnabled(value: Boolean)
    suspend fun updateNotificationTypesForPlace(id: Int, types: Set<NotificationAlertType>): Boolean
    suspend fun removeNotificationTypesForAllPlaces(): Boolean

    /**
     * The setter is non-suspending while its matching remover suspends, so only removal needs a
     * coroutine.
     */
    fun updateLastGpsPlaceWithNotificationChange(lastGpsPlace: SavedPlaceItem)
    suspend fun removeLastGpsPlaceWithNotificationChange()
}
