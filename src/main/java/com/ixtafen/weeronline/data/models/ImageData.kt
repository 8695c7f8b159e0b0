/*
 * Describes one image by its source string and its pixel width and height.
 */
package com.ixtafen.weeronline.data.models

import com.squareup.moshi.Json

data class ImageData(
    @Json(name = "src") val src: String,
    @Json(name = "width") val width: Int,
    @Json(name = "height") val height: Int
)
