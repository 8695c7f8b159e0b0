/*
 * Holds a saved place's location, region and latest weather fields, and turns the alert types
 * chosen for it into notification subscription requests. The caller supplies the time window and
 * dynamic flag, while the place supplies coordinates, location id and name.
 */
package com.ixtafen.weeronline.domain.myplaces

import com.ixtafen.weeronline.domain.notifications.subscription.NotificationSubscriptionRequest
import com.ixtafen.weeronline.domain.notifications.subscription.NotificationSubscriptionRequestMappable

/**
 * Only index and notificationAlertTypes are var, so a place's position and alert selection can
 * change after it is built while its other fields stay fixed.
 */
data class SavedPlaceItem(
    val id: Int,
    var index: Int? = null,
    val trackingId: String,
    val name: String,
    val locationId: Int,
    val lat: Double,
    val lon: Double,
    val continentId: Int,
    val continentName: String,
    val countryId: Int,
    val countryName: String,
    val timezone: String,
    val type: String,
    val adminName: String? = null,
    val isWinterSport: Boolean = false,
    val isRestricted: Boolean = false,
    val inNetherlands: Boolean = true,
    val weatherSymbolCode: String? = null,
    val airTemperature: Double? = null,
    val grade: Int? = null,
    val isGps: Boolean = false,
    override var notificationAlertTypes: Set<NotificationAlertType> = emptySet(),
) : NotificationSubscriptionRequestMappable {

    /**
     * Returns one request per selected alert type, so an empty set yields an empty list; the final
     * argument is always null.
     */
    override fun toNotificationSubscriptionRequests(
        dynamic: Boolean,
        windowStart: String,
        windowEnd: String,
    ): List<NotificationSubscriptionRequest> = notificationAlertTypes.map { alertType ->
        NotificationSubscriptionRequest(
            alertType.toNotificationSubscriptionRequestParam(),
            lat,
            lon,
            locationId,
            windowStart,
            windowEnd,
            dynamic,
            name,
            null
        )
    }
}
