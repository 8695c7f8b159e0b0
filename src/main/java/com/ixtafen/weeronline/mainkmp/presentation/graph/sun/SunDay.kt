package com.ixtafen.weeronline.mainkmp.presentation.graph.sun

/** One day slot of the sun graph. */
data class SunDay(
    val startMillis: Long,
    val endMillis: Long,
    /** Sunrise–sunset window of the day. */
    val dayLight: DayLightRange,
    /** UV values for clear sky and cloudy sky. */
    val clearSkyUv: SunUvValue?,
    val cloudyUv: SunUvValue?,
)
