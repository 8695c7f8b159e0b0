/*
 * Implements the domain notifications repository by delegating each call to the network
 * NotificationsRepository and converting models with this package's mappers. Device registration
 * copies fields one to one. Subscription requests go out as a single list. Fetched types and
 * subscriptions come back mapped to domain objects. Only subscribe translates errors, and the
 * other calls let failures propagate.
 */
package com.ixtafen.weeronline.data.notifications

import notificationapi.ApiException
import app.notifications.DeviceRegistration
import com.ixtafen.weeronline.domain.notifications.NotificationType
import com.ixtafen.weeronline.domain.notifications.RegisterDevice
import com.ixtafen.weeronline.domain.notifications.exception.NotificationsException
import com.ixtafen.weeronline.domain.notifications.subscription.NotificationSubscription
import com.ixtafen.weeronline.domain.notifications.subscription.NotificationSubscriptionRequest
import dalvatia.network.notifications.NotificationsRepository

class NotificationsRepositoryImpl(
    private val notificationDataSource: NotificationsRepository,
) : com.ixtafen.weeronline.domain.notifications.NotificationsRepository {

    /**
     * The network call's return value is passed back unchanged.
     */
    override suspend fun registerDevice(registerDevice: RegisterDevice) =
        notificationDataSource.registerDevice(
            DeviceRegistration(
                token = registerDevice.token,
                app = registerDevice.app,
                appVersion = registerDevice.appVersion,
                deviceModel = registerDevice.deviceModel,
                osVersion = registerDevice.osVersion,
                osType = registerDevice.osType,
                deviceLanguage = registerDevice.deviceLanguage,
                premium = registerDevice.premium
            )
        )

    override suspend fun subscribe(notifications: List<NotificationSubscriptionRequest>): Boolean =
        try {
            val subscription =
                notificationDataSource.updateSubscriptions(notifications.map { it.toRepository() })

            // True only when the service answers exactly ok; any other text yields false rather
            // than an exception.
            subscription == "ok"
        } catch (exception: ApiException) {
            // Wraps only ApiException and keeps it as the cause; other exceptions escape
            // unwrapped.
            throw NotificationsException("Subscription call failed", exception)
        }

    override suspend fun subscriptions(): List<NotificationSubscription> =
        notificationDataSource.fetchNotificationTypes().map { it.toDomain() }

    override suspend fun testNotification() = notificationDataSource.testNotification()
    /**
     * The language and app name go to the service unchanged, and each returned type is mapped to
     * the domain.
     */
    override suspend fun types(languageCode: String, appName: String): List<NotificationType> =
        notificationDataSource.getNotificationTypes(
            language = languageCode,
            app = appName
        ).map { it.toDomain() }

    override suspend fun updateDynamicLocation(lat: Double, lon: Double) =
        notificationDataSource.updateDynamicLocation(lat = lat, lon = lon)


    companion object {

    }
}
