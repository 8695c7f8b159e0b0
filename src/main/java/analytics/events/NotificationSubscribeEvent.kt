/*
 * Builds the parameters for a notification subscribe event; with the default null source the
 * returned EventParams stays empty.
 */
package analytics.events

import analytics.AnalyticsEvent
import analytics.EventParams

data class NotificationSubscribeEvent(
    val subscriptionSource: String? = null,
) : AnalyticsEvent {
    override val name: String = "notification_subscribe"
    override fun toParams(): EventParams = EventParams().apply {
        subscriptionSource?.let { param("subscription_source", it) }
    }
}
