/*
 * Serializable article content; each field defaults to null when missing, and publicationDate
 * stays a raw string.
 */
package com.ixtafen.weeronline.datakmp.contentful.dto

import kotlinx.serialization.Serializable

@Serializable
data class ArticleFieldsDto(
    val title: String? = null,
    val summary: String? = null,
    val slug: String? = null,
    val publicationDate: String? = null,
    val mainImage: AssetEntryDto? = null,
)
