/*
 * Holds the precipitation series, an optional short-term series, the timezone, the strings and the
 * mode, which picks a 24-hour or short-term layout.
 */
package com.ixtafen.weeronline.mainkmp.presentation.graph.rain

data class RainGraphInput(
    val points: List<PrecipitationPoint>,
    val shortTermPoints: List<PrecipitationPoint>? = null,
    val timezoneId: String,
    val mode: Mode,
    val strings: RainGraphStrings,
) {
    sealed class Mode {
        data object TwentyFourHour : Mode()
        data class ShortTerm(val dividerStepMinutes: Long, val hours: Int) : Mode()
    }
}
