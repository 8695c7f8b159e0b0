/*
 * Builds the parameters for a purchase start; every field defaults to null and is written only
 * when set, so a no-argument instance yields an empty EventParams.
 */
package analytics.events

import analytics.AnalyticsEvent
import analytics.EventParams

data class PurchaseStartedEvent(
    val subscriptionTier: String? = null,
    val contentGroup: String? = null,
    val contentType: String? = null,
    val contentTopic: String? = null,
    val value: Double? = null,
    val currency: String? = null,
) : AnalyticsEvent {
    override val name: String = "purchase_started"
    override fun toParams(): EventParams = EventParams().apply {
        subscriptionTier?.let { param("subscription_tier", it) }
        contentGroup?.let { param("content_group", it) }
        contentType?.let { param("content_type", it) }
        contentTopic?.let { param("content_topic", it) }
        // The label selects the event's own value over any like-named member of the EventParams
        // receiver; the Double goes straight into values.
        this@PurchaseStartedEvent.value?.let { values.put("value", it) }
        currency?.let { param("currency", it) }
    }
}
