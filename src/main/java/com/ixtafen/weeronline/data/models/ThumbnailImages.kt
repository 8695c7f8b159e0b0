/*
 * Groups two nullable Thumbnail variants, keyed "full" and "medium" in the JSON.
 */
package com.ixtafen.weeronline.data.models

import com.squareup.moshi.Json

data class ThumbnailImages(
    @param:Json(name = "full") @property:Json(name = "full") val full: Thumbnail?,
    @param:Json(name = "medium") @property:Json(name = "medium") val medium: Thumbnail?
)
