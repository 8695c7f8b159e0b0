/*
 * Moshi model of a nullable image URL and its dimensions, which default to 1 when absent.
 */
package com.ixtafen.weeronline.data.models

import com.squareup.moshi.Json

data class Thumbnail(
    @param:Json(name = "url") @property:Json(name = "url") val url: String?,
    @param:Json(name = "width") @property:Json(name = "width") val width: Int = 1,
    @param:Json(name = "height") @property:Json(name = "height") val height: Int = 1
)
