/*
 * Serializable asset details holding optional image metadata, which is null when missing.
 */
package com.ixtafen.weeronline.datakmp.contentful.dto

import kotlinx.serialization.Serializable

@Serializable
data class AssetDetailsDto(
    val image: AssetImageDetailsDto? = null,
)
