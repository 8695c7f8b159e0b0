/*
 * Turns a list of sun samples into a graph state for display. build normalizes each sun percentage
 * through SunScale, locates the current time from the clock, picks three-hourly axis labels and
 * computes night regions. It then returns Error for fewer than two points, Empty when no sample is
 * above zero, or Success with the curve and three legend labels. The public constructor wires
 * default collaborators and the system clock.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package com.ixtafen.weeronline.mainkmp.presentation.graph.sun

import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import com.ixtafen.weeronline.mainkmp.presentation.graph.internal.AxisLabelMode
import com.ixtafen.weeronline.mainkmp.presentation.graph.internal.AxisLabelPicker
import com.ixtafen.weeronline.mainkmp.presentation.graph.internal.AxisPointSource
import com.ixtafen.weeronline.mainkmp.presentation.graph.internal.DefaultAxisLabelPicker
import com.ixtafen.weeronline.mainkmp.presentation.graph.internal.DefaultNowIndex
import com.ixtafen.weeronline.mainkmp.presentation.graph.internal.NowIndex
import com.ixtafen.weeronline.mainkmp.presentation.graph.internal.NowPosition
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.internal.DefaultNightRegionCalculator
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.internal.DefaultSunScale
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.internal.NightRegionCalculator
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.internal.SunScale
import kotlin.time.Clock

/**
 * Builds the `TimeSeriesGraphState` for the sun graph. The `DayLightRange`
 * input is used to compute the night regions of the graph.
 */
public class SunGraphStateBuilder internal constructor(
    private val sunScale: SunScale,
    private val nowIndex: NowIndex,
    private val axisLabelPicker: AxisLabelPicker,
    private val nightRegionCalculator: NightRegionCalculator,
    private val clock: Clock,
) {

    public constructor() : this(
        sunScale = DefaultSunScale(),
        nowIndex = DefaultNowIndex(),
        axisLabelPicker = DefaultAxisLabelPicker(),
        nightRegionCalculator = DefaultNightRegionCalculator(),
        clock = Clock.System,
    )

    public fun build(input: SunGraphInput): TimeSeriesGraphState {
        // With one point, lastIndex below is 0f and 0 / 0f gives NaN, so at least two points are
        // required before any x fraction is computed.
        if (input.points.size < MIN_POINTS_FOR_CURVE) return TimeSeriesGraphState.Error

        // The same normalized values feed both nowIndex and the curve, so the reported now
        // position refers to the plotted y values. It may be null.
        val plottedYs = input.points.map { sunScale.normalize(it.sunPercentage) }
        val timestamps = input.points.map { it.timestampMillis }
        val now: NowPosition? = nowIndex.compute(
            timestamps = timestamps,
            normalizedValues = plottedYs,
            nowMillis = clock.now().toEpochMilliseconds(),
        )

        val axisPoints = input.points.map { AxisPointSource(it.timestampMillis) }
        val axisLabels = axisLabelPicker.pick(
            points = axisPoints,
            nowPosition = now,
            mode = AxisLabelMode.EveryThreeHours,
            timezoneId = input.timezoneId,
            strings = input.strings,
        )

        // Computed before the empty check so both Empty and Success carry the night regions.
        val nightRegions = nightRegionCalculator.compute(input.points, input.dayLightRanges)

        // No sun anywhere on the curve: only axis labels and night regions are shown.
        val allZeroOrNegative = input.points.all { it.sunPercentage <= 0f }
        // Any sample above zero skips this branch. Otherwise the curve and legend are omitted and
        // only the now x fraction is kept.
        if (allZeroOrNegative) {
            return TimeSeriesGraphState.Empty(
                xAxisLabels = axisLabels,
                nowXFraction = now?.xFraction,
                nightRegions = nightRegions,
            )
        }

        val lastIndex = input.points.lastIndex.toFloat()
        // Points are spaced by index, not by timestamp. With five points, idx 2 gives 2 / 4f = 0.5
        // even if the timestamps are uneven.
        val curve = input.points.mapIndexed { idx, p ->
            TimeSeriesGraphState.Point(
                xFraction = idx / lastIndex,
                yFraction = plottedYs[idx],
                segment = TimeSeriesGraphState.SegmentKind.PRIMARY,
            )
        }

        // Legend rows sit at the scale's band fractions. The top band reuses sunnyLabel.
        val legendLabels = listOf(
            TimeSeriesGraphState.YAxisLabel(
                sunScale.lowYFraction,
                input.strings.legendLittleLabel,
            ),
            TimeSeriesGraphState.YAxisLabel(
                sunScale.mediumYFraction,
                input.strings.legendModerateLabel,
            ),
            TimeSeriesGraphState.YAxisLabel(
                sunScale.highYFraction,
                input.strings.sunnyLabel,
            ),
        )

        // The now indicator is present only when nowIndex found a position.
        return TimeSeriesGraphState.Success(
            points = curve,
            xAxisLabels = axisLabels,
            yAxisLabels = legendLabels,
            now = now?.let { TimeSeriesGraphState.NowIndicator(it.xFraction, it.yFractionOnCurve) },
            nightRegions = nightRegions,
        )
    }

    private companion object {
        const val MIN_POINTS_FOR_CURVE = 2
    }
}
