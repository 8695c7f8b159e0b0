/*
 * Moshi model holding an air temperature plus optional feelsLike, max and min readings, the last
 * three defaulting to null when absent.
 */
package com.ixtafen.weeronline.data.models

import com.squareup.moshi.Json

data class Temperature(
    @param:Json(name = "air") @property:Json(name = "air") val air: Double?,
    @param:Json(name = "feelsLike") @property:Json(name = "feelsLike") val feelsLike: Double? = null,
    @param:Json(name = "max") @property:Json(name = "max") val max: Double? = null,
    @param:Json(name = "min") @property:Json(name = "min") val min: Double? = null
)
