package dalvatia.network.notifications

import app.notifications.DeviceRegistration

interface NotificationsRepository {
	suspend fun registerDevice(token: String, app: String): Any?
	suspend fun sendSubscription(subscription: DeviceRegistration): String
	/**
	 * An ArrayList<Nothing> can hold no elements, so callers can only pass it empty.
	 */
	suspend fun updateSubscriptions(subscriptionsItems: ArrayList<Nothing>): Any?
	suspend fun fetchNotificationTypes(): Any?
	suspend fun testNotification(): String
	suspend fun updateDynamicLocation(lat: Double, lon: Double): String
}
