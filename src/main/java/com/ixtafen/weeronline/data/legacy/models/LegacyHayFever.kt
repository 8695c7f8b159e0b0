/*
 * Models one hay fever forecast read by Moshi, with integer maxima, a date and a message kept as
 * plain strings, and nested tree and grass breakdowns.
 */
package com.ixtafen.weeronline.data.legacy.models

import com.squareup.moshi.Json

data class LegacyHayFever(
    @Json(name = "forecast_date") val forecastDate: String,
    @Json(name = "max_grasses") val maxGrasses: Int,
    @Json(name = "max_total") val maxTotal: Int,
    @Json(name = "max_trees") val maxTrees: Int,
    @Json(name = "message") val message: String,
    @Json(name = "trees") val trees: LegacyTrees,
    @Json(name = "grasses") val grasses: LegacyGrasses,
)
