/*
 * Builds the parameter set for a paywall display: paywallId is always written, while placement,
 * tier and the three content fields are each added only when non-null, so absent values leave
 * their keys out entirely.
 */
package analytics.events

import analytics.AnalyticsEvent
import analytics.EventParams

data class PaywallDisplayedEvent(
    val paywallId: String,
    val placement: String?,
    val subscriptionTier: String?,
    val contentGroup: String?,
    val contentType: String?,
    val contentTopic: String?,
) : AnalyticsEvent {
    override val name: String = "paywall_displayed"
    override fun toParams(): EventParams = EventParams().apply {
        param("paywall_id", paywallId)
        placement?.let { param("placement", it) }
        subscriptionTier?.let { param("subscription_tier", it) }
        contentGroup?.let { param("content_group", it) }
        contentType?.let { param("content_type", it) }
        contentTopic?.let { param("content_topic", it) }
    }
}
