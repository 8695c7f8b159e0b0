/*
 * Video reference whose JSON "videoId" number is read as a Double id.
 */
package com.ixtafen.weeronline.data.cms

import com.squareup.moshi.Json

data class CmsBbwField(
    @Json(name = "videoId")
    val id: Double?,
    @Json(name = "name")
    val name: String?
) : CmsField
