/*
 * Models an API error body whose optional error field defaults to null.
 */
package com.ixtafen.weeronline.datakmp

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiErrorDto(
    val error: String? = null,
)
