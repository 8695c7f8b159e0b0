/*
 * Serializable top-level response whose single field, weeronline, defaults to null when the key is
 * missing.
 */
package com.ixtafen.weeronline.datakmp.contentful.dto

import kotlinx.serialization.Serializable

@Serializable
data class ArticleHighlightResponse(
    val weeronline: ArticleHighlightBodyDto? = null,
)
