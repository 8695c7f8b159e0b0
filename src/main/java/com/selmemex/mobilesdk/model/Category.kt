package com.selmemex.mobilesdk.model

/**
 * A row of the privacy information list: a topic with its icon and texts, opened or not, and the
 * purposes listed under it; the audit row shows the audit id explanation.
 */
data class Category(
    val title: String,
    val resource: Int,
    val description: List<Description>,
    val listOfVendors: List<Purpose> = ArrayList(),
    var isExpanded: Boolean = false,
    val isAudit: Boolean = false
)

/** A text of a category (HTML) with its tip. */
data class Description(
    val title: String? = null,
    val tip: String? = null
)
