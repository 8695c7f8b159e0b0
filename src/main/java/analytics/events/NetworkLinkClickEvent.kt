/*
 * Builds the parameter set for an outbound link click: id, name, type and URL are always written,
 * the domain is derived from the URL, outbound is fixed at 1, and the content and article fields
 * are added only when non-null.
 */
package analytics.events

import analytics.AnalyticsEvent
import analytics.EventParams
import android.net.Uri

data class NetworkLinkClickEvent(
    val linkUrl: String?,
    val clickName: String,
    val clickType: String,
    val eventId: String,
    val contentGroup: String?,
    val contentType: String?,
    val contentTopic: String?,
    val articleId: String?,
    val articleName: String?,
    val articleTags: String?,
) : AnalyticsEvent {
    override val name: String = "network_link_click"
    override fun toParams(): EventParams = EventParams().apply {
        param("event_id", eventId)
        param("click_name", clickName)
        param("click_type", clickType)
        param("link_url", linkUrl ?: "")
        // Only a URL containing "://" is parsed with Uri; a null URL, one without that separator,
        // or one whose parsed host is null all give an empty domain.
        param("link_domain", linkUrl?.takeIf { it.contains("://") }?.let { Uri.parse(it).host } ?: "")
        values.put("outbound", 1L)
        contentGroup?.let { param("content_group", it) }
        contentType?.let { param("content_type", it) }
        contentTopic?.let { param("content_topic", it) }
        articleId?.let { param("article_id", it) }
        articleName?.let { param("article_name", it) }
        articleTags?.let { param("article_tags", it) }
    }
}
