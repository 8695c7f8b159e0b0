package app.notifications

import dalvatia.network.notifications.NotificationSubscription
import dalvatia.network.notifications.NotificationTypesResponseItem
import dalvatia.network.notifications.RegisterDeviceRequestBody
import dalvatia.network.notifications.RegisterDeviceResponse
import dalvatia.network.notifications.SubscribeNotificationRequestBody
import dalvatia.network.notifications.SubscribeNotificationResponse
import dalvatia.network.notifications.TestNotificationResponse
import dalvatia.network.notifications.UpdateDynamicLocationRequestBody
import dalvatia.network.notifications.UpdateDynamicLocationResponse
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import kotlinx.serialization.Serializable

/** The notification hub's routes, relative to its base URL (which ends in "/"); [NotificationApiImpl] builds each request. */
internal interface NotificationApi {
    /** GET notification/types?language=&app=: the notification types offered. */
    suspend fun getNotificationTypes(affiliateId: String, brandId: String): List<NotificationTypesResponseItem>

    /** POST subscriber/{id}/subscriptions: replaces the device's subscriptions, grouped by alert type. */
    suspend fun subscribeNotification(
        subscriptionId: String,
        body: LinkedHashMap<String, List<SubscribeNotificationRequestBody>>?,
    ): SubscribeNotificationResponse

    /** GET subscriber/{id}/subscriptions. */
    suspend fun getSubscriptions(subscriptionId: String): GetSubscriptionsResponse

    /** PUT subscriber/{id}/dynamicLocation. */
    suspend fun updateDynamicLocation(subscriptionId: String, body: UpdateDynamicLocationRequestBody): UpdateDynamicLocationResponse

    /** POST subscriber/{id}/testnotification. */
    suspend fun testNotification(subscriptionId: String): TestNotificationResponse

    /** POST subscriber: registers the device, or updates it when the body carries its id. */
    suspend fun registerDevice(body: RegisterDeviceRequestBody): RegisterDeviceResponse
}

/** The answer of GET subscriber/{id}/subscriptions: the stored subscriptions and their alert types. */
@Serializable
internal data class GetSubscriptionsResponse(
    val status: String,
    val subscriptions: List<NotificationSubscription> = emptyList(),
    val types: List<String> = emptyList(),
)

/** The [NotificationApi] over this client, its requests relative to [baseUrl]. */
internal fun HttpClient.notificationApi(baseUrl: String): NotificationApi =
    NotificationApiImpl(baseUrl, this, KtorfitConverterHelper(Ktorfit.Builder().httpClient(this).baseUrl(baseUrl).build()))
