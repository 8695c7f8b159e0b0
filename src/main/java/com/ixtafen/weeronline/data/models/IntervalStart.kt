package com.ixtafen.weeronline.data.models

import com.squareup.moshi.Json

/**
 * Interval start
 *
 * @property formatted formatted interval start
 * @property millis timestamp in milliseconds
 */
data class IntervalStart(
    @Json(name = "formatted") val formatted: String,
    @Json(name = "millis") val millis: Long
)
