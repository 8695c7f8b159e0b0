/*
 * Serializable asset entry wrapping its fields object, which defaults to null when absent.
 */
package com.ixtafen.weeronline.datakmp.contentful.dto

import kotlinx.serialization.Serializable

@Serializable
data class AssetEntryDto(
    val fields: AssetFieldsDto? = null,
)
