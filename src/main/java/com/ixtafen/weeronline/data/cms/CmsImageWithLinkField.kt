/*
 * Moshi model of a CMS field with a title, an optional image asset and a link.
 */
package com.ixtafen.weeronline.data.cms

import com.squareup.moshi.Json

data class CmsImageWithLinkField(
    @Json(name = "title")
    val title: String?,
    @Json(name = "image")
    val image: CmsAsset?,
    @Json(name = "link")
    val link: String?
) : CmsField
