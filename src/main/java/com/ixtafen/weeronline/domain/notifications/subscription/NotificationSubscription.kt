/*
 * Holds an alert type, place name, nullable geoId and coordinates.
 */
package com.ixtafen.weeronline.domain.notifications.subscription

data class NotificationSubscription(
    val alertType: String,
    val location: String,
    val geoId: Int?,
    val lat: Double,
    val lon: Double,
)
