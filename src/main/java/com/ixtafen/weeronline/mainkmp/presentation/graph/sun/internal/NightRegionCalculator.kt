/*
 * Declares the single-method contract that turns sun points and daylight ranges into night spans.
 * As a fun interface, it can also be implemented by a lambda.
 */
package com.ixtafen.weeronline.mainkmp.presentation.graph.sun.internal

import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.DayLightRange
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunPoint

/**
 * Computes fractional night regions for the sun forecast chart.
 */
internal fun interface NightRegionCalculator {
    fun compute(points: List<SunPoint>, dayLightRanges: List<DayLightRange>): List<TimeSeriesGraphState.TimeRange>
}
