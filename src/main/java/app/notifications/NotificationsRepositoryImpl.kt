/*
 * Talks to the notification backend for one device: registerDevice sends the device details and
 * saves the id from the response, while the other per-device calls take the id from store.value
 * and throw NotificationsException before any request when it is null. All requests go through a
 * NotificationApi built lazily on a Ktor client. Every failure is rethrown as
 * NotificationsException with the original message and cause, except CancellationException, which
 * passes through unchanged.
 */
package app.notifications

import com.ixtafen.weeronline.data.BackendSetting
import dalvatia.network.notifications.NotificationSubscription
import dalvatia.network.notifications.NotificationTypesResponseItem
import dalvatia.network.notifications.NotificationsRepository
import dalvatia.network.notifications.SubscribeNotification
import dalvatia.network.notifications.SubscribeNotificationRequestBody
import dalvatia.network.notifications.UpdateDynamicLocationRequestBody
import io.ktor.client.HttpClient
import io.ktor.client.plugins.defaultRequest
import java.util.concurrent.CancellationException
import network.createClient
import notificationapi.ApiException as NotificationsException

internal class NotificationsRepositoryImpl(
    userAgent: String,
    config: ClientConfig,
    val store: DeviceIdProvider,
) : NotificationsRepository {

    private val client: HttpClient = createClient(
        config.engine,
        userAgent,
        false,
    ) {
        defaultRequest { url(baseUrl) }
    }

    /**
     * Chooses the development or production host from config.development and passes it through
     * BackendSetting.url.
     */
    private val baseUrl =
        BackendSetting.url(if (config.development) "https://notifyhub-dev.dalvatia.io/" else "https://notifyhub.dalvatia.io/")
    /**
     * Built on first use, so client and baseUrl are already set when the service is created.
     */
    private val service: NotificationApi by lazy {
        client.notificationApi(baseUrl)
    }

    override suspend fun registerDevice(registration: DeviceRegistration): String {
        // Null before any id is stored, in which case the request body carries a null id.
        val deviceId = store.value

        val response = try {
            service.registerDevice(registration.toRequestBody(deviceId))
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            throw NotificationsException(cause.message, cause)
        }

        // Remember the id the server assigned to this device
        store.settings.putString("dalvatia.network.notifications.id", response.id)
        return response.id
    }

    override suspend fun getNotificationTypes(
        language: String,
        app: String,
    ): List<NotificationTypesResponseItem> =
        try {
            // Needs no device id, so it works before registration.
            service.getNotificationTypes(language, app)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            throw NotificationsException(cause.message, cause)
        }

    override suspend fun updateSubscriptions(notifications: List<SubscribeNotification>): String {
        val deviceId = store.value ?: throw NotificationsException()

        // Every item gets the same device id, then items are grouped by alert type in first-seen
        // order; for example, types A, B, A give {A: [first, third], B: [second]}.
        val mappedToRequest = notifications.map {
            SubscribeNotificationRequestBody(
                deviceId = deviceId,
                alertType = it.alertType,
                lat = it.lat,
                lon = it.lon,
                geoId = it.geoId,
                windowStart = it.windowStart,
                windowEnd = it.windowEnd,
                dynamic = it.dynamic,
                location = it.location,
                locationTargetting = it.locationTargetting,
            )
        }
            .groupBy { it.alertType }

        return try {
            // The grouped map is sent as a LinkedHashMap, which keeps the alert-type order, and
            // only the response status is returned.
            service.subscribeNotification(deviceId, LinkedHashMap(mappedToRequest)).status
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            throw NotificationsException(cause.message, cause)
        }
    }

    override suspend fun fetchNotificationTypes(): List<NotificationSubscription> {
        val deviceId = store.value ?: throw NotificationsException()

        return try {
            // Returns the device's subscriptions as the server reports them.
            service.getSubscriptions(deviceId).subscriptions
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            throw NotificationsException(cause.message, cause)
        }
    }

    override suspend fun testNotification(): String {
        val deviceId = store.value ?: throw NotificationsException()

        return try {
            service.testNotification(deviceId).status
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            throw NotificationsException(cause.message, cause)
        }
    }

    override suspend fun updateDynamicLocation(
        lat: Double,
        lon: Double
    ): String {
        val deviceId = store.value ?: throw NotificationsException()

        return try {
            // The stored device id is passed as subscriptionId.
            service.updateDynamicLocation(
                subscriptionId = deviceId,
                body = UpdateDynamicLocationRequestBody(
                    lat = lat,
                    lon = lon,
                )
            ).status
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            throw NotificationsException(cause.message, cause)
        }
    }
}
