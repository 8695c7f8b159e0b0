package com.ixtafen.weeronline.data.models

import Be.g_2

/**
 * Both values are nullable and set separately. Neither is computed from the other.
 */
data class Speed(
    @param:g_2(name = "ms") @property:g_2(name = "ms") val ms: Double?,
    @param:g_2(name = "bft") @property:g_2(name = "bft") val bft: Int?
)
