/*
 * Outer serializable envelope; a missing data key decodes to null.
 */
package com.ixtafen.weeronline.datakmp.contentful.dto

import kotlinx.serialization.Serializable

@Serializable
data class ArticleHighlightBodyDto(
    val data: ArticleHighlightDataDto? = null,
)
