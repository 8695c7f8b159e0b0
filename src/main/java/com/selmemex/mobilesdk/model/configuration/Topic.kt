package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.Serializable

/**
 * One privacy-information topic: a titled text with an icon name, shown expanded or not, and
 * optionally followed by the list of purposes.
 */
@Serializable
data class Topic(
    val title: String? = null,
    val text: String? = null,
    val tip: String? = null,
    val icon: String? = null,
    val expanded: Boolean? = null,
    val showOnNotice: Boolean? = null,
    val displayPurposes: Boolean? = null
)

/** The configuration's "topics": language code to that language's topics, in display order. */
typealias Topics = Map<String, List<Topic>>
