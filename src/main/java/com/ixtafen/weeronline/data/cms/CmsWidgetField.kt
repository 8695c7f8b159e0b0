/*
 * CmsField for a widget, mapping JSON "sourceUrl" to url and "subtype" to subType.
 */
package com.ixtafen.weeronline.data.cms

import com.squareup.moshi.Json

data class CmsWidgetField(
    @Json(name = "title")
    val title: String?,
    @Json(name = "sourceUrl")
    val url: String?,
    @Json(name = "subtype")
    val subType: String?
) : CmsField
