package com.ixtafen.weeronline.data.models

import Be.g_2

/**
 * Neither size has a default. Both must be passed, and either may be null.
 */
data class ThumbnailImages(
    @param:g_2(name = "full") @property:g_2(name = "full") val full: Thumbnail?,
    @param:g_2(name = "medium") @property:g_2(name = "medium") val medium: Thumbnail?
)
