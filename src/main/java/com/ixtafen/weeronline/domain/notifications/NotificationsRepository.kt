/*
 * Declares remote notification calls: fetching subscriptions and types, registering a device,
 * subscribing, updating a dynamic location and sending a test. Every member suspends, so callers
 * need a coroutine.
 */
package com.ixtafen.weeronline.domain.notifications

import com.ixtafen.weeronline.domain.notifications.subscription.NotificationSubscription
import com.ixtafen.weeronline.domain.notifications.subscription.NotificationSubscriptionRequest

interface NotificationsRepository {
    suspend fun subscriptions(): List<NotificationSubscription>

    suspend fun registerDevice(registerDevice: RegisterDevice): String
    suspend fun subscribe(notifications: List<NotificationSubscriptionRequest>): Boolean

    suspend fun updateDynamicLocation(lat: Double, lon: Double): String
    suspend fun types(languageCode: String, appName: String): List<NotificationType>

    suspend fun testNotification(): String
}
