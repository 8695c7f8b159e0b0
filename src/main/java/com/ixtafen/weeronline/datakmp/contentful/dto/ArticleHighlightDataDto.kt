/*
 * Holds highlight fields alongside optional error details; every property defaults to null, so
 * missing keys still decode.
 */
package com.ixtafen.weeronline.datakmp.contentful.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ArticleHighlightDataDto(
    val fields: ArticleHighlightFieldsDto? = null,
    @SerialName("error_code") val errorCode: Int? = null,
    val error: String? = null,
)
