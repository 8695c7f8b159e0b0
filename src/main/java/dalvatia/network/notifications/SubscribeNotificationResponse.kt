/*
 * Decodes a subscription reply: a status string plus the NotificationSubscription entries it
 * lists.
 */
package dalvatia.network.notifications

import kotlinx.serialization.Serializable

@Serializable
data class SubscribeNotificationResponse(
    val status: String,
    val subscriptions: List<NotificationSubscription>
)
