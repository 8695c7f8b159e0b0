package com.ixtafen.weeronline.mainkmp.presentation.graph.sun

/** Raw, geometry-free sun series with its day data, timezone and strings. */
data class SunGraphInput(
    val points: List<SunPoint>,
    val dayLightRanges: List<DayLightRange>,
    val days: List<SunDay>,
    val timezoneId: String,
    val strings: SunGraphStrings,
)
