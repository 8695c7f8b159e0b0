/*
 * Represents one post with its metadata, thumbnail images, an optional author and an optional list
 * of typed content blocks, converted through the shared JSON helpers.
 */
package com.ixtafen.weeronline.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonDataException
import com.ixtafen.weeronline.data.util.fromJson
import com.ixtafen.weeronline.data.util.toJson

data class Post(
    @Json(name = "id") val id: Long,
    @Json(name = "url") val url: String,
    @Json(name = "status") val status: String,
    @Json(name = "title") val title: String,
    @Json(name = "date") val date: String,
    @Json(name = "modified") val modified: String,
    @Json(name = "thumbnail_images") val thumbnailImages: ThumbnailImages,
    @Json(name = "author") val author: Author? = null,
    @Json(name = "content") val content: List<PostContent>? = null
) {
    fun toJson(): String = this.toJson(Post::class)

    companion object {
        // Throws JsonDataException instead of returning null.
        fun parseJson(json: String): Post =
            json.fromJson(Post::class) ?: throw JsonDataException()
    }
}
