package com.ixtafen.weeronline.mainkmp.presentation.graph.sun

/** The sunrise–sunset window for one day. */
sealed interface DayLightRange {
    /** Sunrise and sunset instants for the day; either may be null. */
    data class Normal(
        val sunriseMillis: Long?,
        val sunsetMillis: Long?,
    ) : DayLightRange

    /** Sun never sets. */
    data object PolarDay : DayLightRange

    /** Sun never rises. */
    data object PolarNight : DayLightRange

    companion object {
        /** Builds the range for one day; the polar flags take precedence over the times. */
        fun of(
            sunriseEpochMillis: Long,
            sunsetEpochMillis: Long,
            isPolarDay: Boolean,
            isPolarNight: Boolean,
        ): DayLightRange = when {
            // Checked before the night flag, so PolarDay wins when both flags are set. With either
            // flag set, the epoch times are dropped.
            isPolarDay -> PolarDay
            isPolarNight -> PolarNight
            else -> Normal(sunriseMillis = sunriseEpochMillis, sunsetMillis = sunsetEpochMillis)
        }
    }
}
