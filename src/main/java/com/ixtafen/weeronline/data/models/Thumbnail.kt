package com.ixtafen.weeronline.data.models

import Be.g_2

/**
 * An omitted width or height becomes 1 rather than 0. Omitting both gives a ratio of 1.0.
 */
data class Thumbnail(
    @param:g_2(name = "url") @property:g_2(name = "url") val url: String?,
    @param:g_2(name = "width") @property:g_2(name = "width") val width: Int = 1,
    @param:g_2(name = "height") @property:g_2(name = "height") val height: Int = 1
)
