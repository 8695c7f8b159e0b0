package com.ixtafen.weeronline.data.models

import Be.g_2

/**
 * Only air has no default. It must always be passed, though it may be null.
 */
data class Temperature(
    @param:g_2(name = "air") @property:g_2(name = "air") val air: Double?,
    @param:g_2(name = "feelsLike") @property:g_2(name = "feelsLike") val feelsLike: Double? = null,
    @param:g_2(name = "max") @property:g_2(name = "max") val max: Double? = null,
    @param:g_2(name = "min") @property:g_2(name = "min") val min: Double? = null
)
