/*
 * Decodes an image asset's width and height from JSON.
 */
package com.ixtafen.weeronline.datakmp.contentful.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing width or height decodes as 0 instead of failing.
 */
@Serializable
data class AssetImageDetailsDto(
    @SerialName("width") val width: Int = 0,
    @SerialName("height") val height: Int = 0,
)
