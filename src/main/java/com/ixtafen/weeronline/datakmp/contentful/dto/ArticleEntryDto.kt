/*
 * Serializable article record; id and fields default to null when missing.
 */
package com.ixtafen.weeronline.datakmp.contentful.dto

import kotlinx.serialization.Serializable

@Serializable
data class ArticleEntryDto(
    val id: String? = null,
    val fields: ArticleFieldsDto? = null,
)
