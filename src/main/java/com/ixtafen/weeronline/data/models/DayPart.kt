/*
 * Groups the forecasts for morning, afternoon, evening and night, read from JSON keys of the same
 * names; any of them may be null.
 */
package com.ixtafen.weeronline.data.models

import com.squareup.moshi.Json

data class DayPart(

    @Json(name = "morning")
    val morning: DayPartForecast?,

    @Json(name = "afternoon")
    val afternoon: DayPartForecast?,

    @Json(name = "evening")
    val evening: DayPartForecast?,

    @Json(name = "night")
    val night: DayPartForecast?
)
