/*
 * Title, description and file of an asset; each absent key decodes to null.
 */
package com.ixtafen.weeronline.data.cms

import com.squareup.moshi.Json

data class CmsAssetField(
    @Json(name = "title")
    val title: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "file")
    val file: CmsFile?
)
