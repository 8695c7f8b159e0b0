/*
 * Builds the parameters for a screen view: the name and the three non-nullable content fields are
 * always written, while event id and screen class are added only when present.
 */
package analytics.events

import analytics.AnalyticsEvent
import analytics.EventParams

data class ScreenViewEvent(
    val screenName: String,
    val contentGroup: String,
    val contentType: String,
    val contentTopic: String,
    val eventId: String?,
    val screenClass: String?,
) : AnalyticsEvent {
    override val name: String = "screen_view"
    override fun toParams(): EventParams = EventParams().apply {
        param("screen_name", screenName)
        param("content_group", contentGroup)
        param("content_type", contentType)
        param("content_topic", contentTopic)
        eventId?.let { param("event_id", it) }
        screenClass?.let { param("screen_class", it) }
    }
}
