/*
 * Named bookmark holding articles, each with a title, main image asset and slug nested under JSON
 * "fields".
 */
package com.ixtafen.weeronline.data.cms

import com.squareup.moshi.Json

data class CmsBookmarkField(
    @Json(name = "name")
    val name: String?,
    @Json(name = "article")
    val articles: List<Article>?
) : CmsField {
    data class Article(
        @Json(name = "fields")
        val fields: Fields?
    ) {
        /**
         * The JSON "mainImage" key fills image.
         */
        data class Fields(
            @Json(name = "title")
            val title: String?,
            @Json(name = "mainImage")
            val image: CmsAsset?,
            @Json(name = "slug")
            val slug: String?
        )
    }
}
