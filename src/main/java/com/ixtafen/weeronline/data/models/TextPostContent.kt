/*
 * Wraps a post's content string and classifies it by markup, checking header tags first, then the
 * caption class, then photo credit prefixes, else body.
 */
package com.ixtafen.weeronline.data.models

import com.squareup.moshi.Json

data class TextPostContent(@Json(name = "content") val text: String) : PostContent {

    enum class Type {
        BODY, HEADER, CAPTION, PHOTO_ATTRIBUTION
    }

    private val photoAttributions = arrayOf("Foto:", "Beeld:", "Hoofdfoto:" )
    val type: Type
        get() = when {
            // Matches opening or closing h1 to h6 tags.
            Regex("[<](/)?h[1-6][^>]*[>]").containsMatchIn(text) -> Type.HEADER
            text.contains("\"wp-caption-text\"") -> Type.CAPTION
            photoAttributions.any { text.contains(it) } -> Type.PHOTO_ATTRIBUTION
            else -> Type.BODY
        }
}
