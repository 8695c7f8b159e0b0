/*
 * Moshi model for sunshine minutes and percentage; either field missing from the JSON defaults to
 * 0.
 */
package com.ixtafen.weeronline.data.models

import com.squareup.moshi.Json

data class Sunshine(
    @param:Json(name = "minutes") @property:Json(name = "minutes") val minutes: Int = 0,
    @param:Json(name = "percentage") @property:Json(name = "percentage") val percentage: Int = 0
)
