/*
 * Builds the parameter set for a button press: the id, name and type are always written through
 * param, and each content field only when non-null.
 */
package analytics.events

import analytics.AnalyticsEvent
import analytics.EventParams

data class ButtonPressEvent(
    val buttonName: String,
    val buttonType: String,
    val eventId: String,
    val contentGroup: String?,
    val contentType: String?,
    val contentTopic: String?,
) : AnalyticsEvent {
    override val name: String = "button_press"
    override fun toParams(): EventParams = EventParams().apply {
        param("event_id", eventId)
        param("button_name", buttonName)
        param("button_type", buttonType)
        // Put straight into values as a Long rather than through param; the link click event sets
        // this key to 1.
        values.put("outbound", 0L)
        contentGroup?.let { param("content_group", it) }
        contentType?.let { param("content_type", it) }
        contentTopic?.let { param("content_topic", it) }
    }
}
