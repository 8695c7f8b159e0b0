/*
 * Moshi model for precipitation values; every field is nullable and defaults to null, so any
 * missing JSON key leaves that field null.
 */
package com.ixtafen.weeronline.data.models

import com.squareup.moshi.Json

data class Precipitation(
    @Json(name = "probability") val probability: Int? = null,
    @Json(name = "amount") val amount: Double? = null,
    @Json(name = "intensity") val intensity: String? = null,
    @Json(name = "intensityVal") val intensityVal: Double? = null,
    @Json(name = "intensityExplained") val intensityExplained: String? = null,
)
