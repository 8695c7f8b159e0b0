/*
 * Immutable news article: id, slug, date, title and thumbnail must be passed, while summary,
 * author, body blocks, tags, extra image URLs and hideMainImage default to null, empty or false.
 */
package com.ixtafen.weeronline.data.models

import com.ixtafen.weeronline.data.cms.CmsContent

data class NewsArticle(
    val id: String?,
    val slug: String?,
    val date: String?,
    val title: String?,
    val thumbnailImage: ThumbnailImage?,
    val summary: String? = null,
    val author: Author? = null,
    val body: List<CmsContent> = emptyList(),
    val tags: List<Tag> = emptyList(),
    val thumbnailImageLarge: String? = null,
    val thumbnailImageMedium: String? = null,
    val hideMainImage: Boolean = false
) {
    data class Tag(
        val slug: String?,
        val title: String?
    )

    data class Author(
        val fullName: String?,
        val nickName: String?
    )

    /**
     * Width and height default to 1, giving a 1:1 size when the dimensions are unknown.
     */
    data class ThumbnailImage(
        val url: String?,
        val owner: String?,
        val width: Int = 1,
        val height: Int = 1
    )
}
