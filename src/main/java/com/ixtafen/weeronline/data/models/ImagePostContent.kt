/*
 * Image variant of post content; the JSON "content" object becomes imageData.
 */
package com.ixtafen.weeronline.data.models

import com.squareup.moshi.Json

data class ImagePostContent(
    @Json(name = "content") val imageData: ImageData
) : PostContent
