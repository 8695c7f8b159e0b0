package com.ixtafen.weeronline.data.models

import Be.g_2

/**
 * The "wind" key fills dayPartWind, and every field may be null.
 */
data class DayPartForecast(

    @g_2(name = "temperature")
    val temperature: Temperature?,

    @g_2(name = "weatherSymbol")
    val weatherSymbol: WeatherSymbol?,

    @g_2(name = "wind")
    val dayPartWind: DayPartWind?,
)
