package com.ixtafen.weeronline.data.models

import Be.g_2

/**
 * Any of the four parts may be null, so check each one.
 */
data class DayPart(

    @g_2(name = "morning")
    val morning: DayPartForecast?,

    @g_2(name = "afternoon")
    val afternoon: DayPartForecast?,

    @g_2(name = "evening")
    val evening: DayPartForecast?,

    @g_2(name = "night")
    val night: DayPartForecast?
)
