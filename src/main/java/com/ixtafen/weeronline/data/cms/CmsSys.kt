/*
 * Data class for a required JSON "id" and nullable "createdAt", "updatedAt" and "locale" strings.
 */
package com.ixtafen.weeronline.data.cms

import com.squareup.moshi.Json

data class CmsSys(
    @Json(name = "id")
    val id: String,
    @Json(name = "createdAt")
    val createdAt: String?,
    @Json(name = "updatedAt")
    val updatedAt: String?,
    @Json(name = "locale")
    val locale: String?,
)
