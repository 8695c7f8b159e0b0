package dalvatia.network.notifications

import app.notifications.DeviceRegistration

/**
 * The notification service as the app's data layer uses it. Calls fail with
 * notificationapi.ApiException when the service can't be reached or answers with an error.
 */
interface NotificationsRepository {
	/** Registers this device, or updates its registration; returns the id that the service keeps for it. */
	suspend fun registerDevice(registration: DeviceRegistration): String
	/** The notification types offered in [language] for [app]. */
	suspend fun getNotificationTypes(language: String, app: String): List<NotificationTypesResponseItem>
	/** Replaces this device's subscriptions; returns the service's status, "ok" on success. */
	suspend fun updateSubscriptions(notifications: List<SubscribeNotification>): String
	/** The subscriptions stored for this device. */
	suspend fun fetchNotificationTypes(): List<NotificationSubscription>
	suspend fun testNotification(): String
	suspend fun updateDynamicLocation(lat: Double, lon: Double): String
}
