/*
 * Decodes an asset file's url and details from JSON with kotlinx.serialization.
 */
package com.ixtafen.weeronline.datakmp.contentful.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null when their keys are missing.
 */
@Serializable
data class AssetFileDto(
    @SerialName("url") val url: String? = null,
    @SerialName("details") val details: AssetDetailsDto? = null,
)
