/*
 * Serializable asset fields: title, description and file each default to null when omitted.
 */
package com.ixtafen.weeronline.datakmp.contentful.dto

import kotlinx.serialization.Serializable

@Serializable
data class AssetFieldsDto(
    val title: String? = null,
    val description: String? = null,
    val file: AssetFileDto? = null,
)
