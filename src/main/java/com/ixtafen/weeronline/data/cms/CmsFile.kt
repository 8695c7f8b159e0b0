/*
 * Moshi model of a CMS file with its name, content type and image size, whose URL is read back as
 * an absolute address.
 */
package com.ixtafen.weeronline.data.cms

import com.squareup.moshi.Json

data class CmsFile(
    @Json(name = "fileName")
    val fileName: String?,
    @Json(name = "contentType")
    val contentType: String?,
    @Json(name = "details")
    val details: Details,
    @Json(name = "url")
    private val _url: String?
) {
    val url: String? get() = _url?.let { if(it.contains(Regex("^(https|http)"))) _url else "https:${_url}" }

    data class Details(
        @Json(name = "image")
        val image: Image
    )

    data class Image(
        @Json(name = "width")
        val width: Int = 1,
        @Json(name = "height")
        val height: Int = 1
    )
}
