/*
 * Collection name and article entries; missing articles decode as an empty list.
 */
package com.ixtafen.weeronline.datakmp.contentful.dto

import kotlinx.serialization.Serializable

@Serializable
data class ArticleHighlightFieldsDto(
    val collection: String? = null,
    val articles: List<ArticleEntryDto> = emptyList(),
)
