package com.ixtafen.weeronline.data.models

import Be.g_2

/**
 * Every field defaults to null, so a missing value stays distinct from zero.
 */
data class Precipitation(
    @g_2(name = "probability") val probability: Int? = null,
    @g_2(name = "amount") val amount: Double? = null,
    @g_2(name = "intensity") val intensity: String? = null,
    @g_2(name = "intensityVal") val intensityVal: Double? = null,
    @g_2(name = "intensityExplained") val intensityExplained: String? = null,
)
