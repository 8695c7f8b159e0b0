/*
 * Moshi-mapped CMS entry whose generic fields and items are narrowed to concrete field classes by
 * CmsDataJsonAdapterFactory; because it is itself a CmsField, entries can nest inside other
 * entries.
 */
package com.ixtafen.weeronline.data.cms

import com.squareup.moshi.Json

/**
 * The defaults of 0 for autoPlay and muted apply when the JSON leaves those keys out.
 */
data class CmsData(
    @Json(name = "id") val id: String?,
    @Json(name = "createdAt") val createdAt: String?,
    @Json(name = "updatedAt") val updatedAt: String?,
    @Json(name = "locale") val locale: String?,
    @Json(name = "fields") val fields: CmsField?,
    @Json(name = "includes") val includes: CmsInclude?,
    @Json(name = "type") val type: String?,
    @Json(name = "mosParams") val mosParams: MosParams?,
    @Json(name = "items") val items: CmsField?,
    @Json(name = "autoplay") val autoPlay: Int = 0,
    val muted: Int = 0,
) : CmsField
