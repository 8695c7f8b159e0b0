package com.ixtafen.weeronline.data.models

import Be.g_2

/**
 * An omitted value becomes 0, which looks the same as a measured zero.
 */
data class Sunshine(
    @param:g_2(name = "minutes") @property:g_2(name = "minutes") val minutes: Int = 0,
    @param:g_2(name = "percentage") @property:g_2(name = "percentage") val percentage: Int = 0
)
