/*
 * Holds one day part's wind direction and its minimum and maximum speeds, each given both as a Bft
 * integer and a Ms decimal; all are nullable.
 */
package com.ixtafen.weeronline.data.models

import com.squareup.moshi.Json

data class DayPartWind(

    @Json(name = "direction")
    val direction: Wind.Direction?,

    @Json(name = "maxWindSpeedBft")
    val maxWindSpeedBft: Int?,

    @Json(name = "maxWindSpeedMs")
    val maxWindSpeedMs: Double?,

    @Json(name = "minWindSpeedBft")
    val minWindSpeedBft: Int?,

    @Json(name = "minWindSpeedMs")
    val minWindSpeedMs: Double?
)
