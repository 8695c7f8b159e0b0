package com.ixtafen.weeronline.data.models

import Be.g_2

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class PhotographyActivity(
    @g_2(name = "digit") val digit: Int = 0,
    @g_2(name = "reductions") val reductions: List<String> = emptyList()
)
