package com.ixtafen.weeronline.data.models

import Be.g_2

/**
 * Each speed comes as a Bft and m/s pair, and any value may be null.
 */
data class DayPartWind(

    @g_2(name = "direction")
    val direction: Wind.Direction?,

    @g_2(name = "maxWindSpeedBft")
    val maxWindSpeedBft: Int?,

    @g_2(name = "maxWindSpeedMs")
    val maxWindSpeedMs: Double?,

    @g_2(name = "minWindSpeedBft")
    val minWindSpeedBft: Int?,

    @g_2(name = "minWindSpeedMs")
    val minWindSpeedMs: Double?
)
