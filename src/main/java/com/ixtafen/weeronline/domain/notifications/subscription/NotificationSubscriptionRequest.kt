/*
 * One request passed to the repository; data-class equality lets the subscribe use case drop
 * duplicate requests with toSet.
 */
package com.ixtafen.weeronline.domain.notifications.subscription

data class NotificationSubscriptionRequest(
    val alertType: String,
    val lat: Double,
    val lon: Double,
    val geoId: Int,
    val windowStart: String,
    val windowEnd: String,
    val dynamic: Boolean,
    val location: String,
    val locationTargeting: String?,
)
