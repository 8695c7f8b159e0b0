/*
 * Turns a prepared rain input into a snapshot holding a graph state and the points actually shown.
 * `build` picks the visible points by mode and clamps small intensities. It then normalizes them
 * through the precipitation scale, marks divider points in short-term mode and locates the current
 * time. Finally it picks axis labels and returns Error, Empty or Success. The collaborators and
 * the clock come from the internal constructor with defaults, and the clock is read at most once
 * per call.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package com.ixtafen.weeronline.mainkmp.presentation.graph.rain

import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import com.ixtafen.weeronline.mainkmp.presentation.graph.internal.AxisLabelMode
import com.ixtafen.weeronline.mainkmp.presentation.graph.internal.AxisLabelPicker
import com.ixtafen.weeronline.mainkmp.presentation.graph.internal.AxisPointSource
import com.ixtafen.weeronline.mainkmp.presentation.graph.internal.DefaultAxisLabelPicker
import com.ixtafen.weeronline.mainkmp.presentation.graph.internal.DefaultNowIndex
import com.ixtafen.weeronline.mainkmp.presentation.graph.internal.NowIndex
import com.ixtafen.weeronline.mainkmp.presentation.graph.internal.NowPosition
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.internal.DefaultDividerPointMarker
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.internal.DefaultPrecipitationScale
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.internal.DividerPointMarker
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.internal.PrecipitationScale
import kotlin.math.max
import kotlin.time.Clock

/**
 * Pure function: prepared [RainGraphInput] → [RainGraphSnapshot]. No suspends, no
 * state. This builder runs the sequential pipeline
 *
 * ```text
 * slice points → clamp → PrecipitationScale.normalize
 *   → DividerPointMarker (short-term only)
 *   → NowIndex
 *   → AxisLabelPicker
 *   → TimeSeriesGraphState
 * ```
 *
 * and returns both the terminal state and the visible subset.
 */
public class RainGraphStateBuilder internal constructor(
    private val precipitationScale: PrecipitationScale = DefaultPrecipitationScale(),
    private val nowIndex: NowIndex = DefaultNowIndex(),
    private val axisLabelPicker: AxisLabelPicker = DefaultAxisLabelPicker(),
    private val dividerPointMarker: DividerPointMarker = DefaultDividerPointMarker(),
    private val clock: Clock = Clock.System,
) {

    public fun build(input: RainGraphInput): RainGraphSnapshot {
        // Fewer than two points cannot form a curve, so the result is Error with no effective
        // points.
        if (input.points.size < MIN_POINTS_FOR_CURVE) {
            return RainGraphSnapshot(TimeSeriesGraphState.Error, emptyList())
        }
        val visiblePoints = when (input.mode) {
            is RainGraphInput.Mode.ShortTerm -> input.points
            is RainGraphInput.Mode.TwentyFourHour -> {
                // In 24-hour mode the first short-term timestamp is the cut-off: only hourly
                // points strictly after it are kept, and then at most 24 of them. If short-term
                // points are null or empty, the first 24 input points are used unfiltered.
                val nowMs = input.shortTermPoints?.firstOrNull()?.timestampMillis
                val us = if (nowMs == null) input.points else input.points.filter { it.timestampMillis > nowMs }
                us.take(HOURLY_POINT_COUNT)
            }
        }
        // Checked again because filtering and taking can leave fewer points than the input had.
        if (visiblePoints.size < MIN_POINTS_FOR_CURVE) {
            return RainGraphSnapshot(TimeSeriesGraphState.Error, emptyList())
        }

        // Values below 0.005 mm/h become 0, and others are raised to at least 0.02. For example,
        // 0.004 becomes 0, 0.01 becomes 0.02 and 1.5 stays 1.5.
        val thresholded = visiblePoints.map { point ->
            if (point.intensityMmPerHour < DISPLAY_THRESHOLD_MM_PER_HOUR) {
                0f
            } else {
                max(MIN_VISIBLE_MM_PER_HOUR, point.intensityMmPerHour)
            }
        }
        val normalized = thresholded.map(precipitationScale::normalize)

        val timestamps = visiblePoints.map { it.timestampMillis }
        // Divider indices exist only in short-term mode. They reach the axis picker through
        // isDividerPoint on each point source.
        val dividerIndices = when (val mode = input.mode) {
            is RainGraphInput.Mode.ShortTerm -> dividerPointMarker.mark(timestamps, mode.dividerStepMinutes)
            is RainGraphInput.Mode.TwentyFourHour -> emptySet()
        }

        // In 24-hour mode with short-term data present, no now position is computed and the clock
        // is not read. Otherwise nowIndex gets the timestamps, normalized values and current epoch
        // millis, and may return null.
        val skipNowIndicator = input.mode is RainGraphInput.Mode.TwentyFourHour &&
            !input.shortTermPoints.isNullOrEmpty()

        val now: NowPosition? = if (skipNowIndicator) {
            null
        } else {
            val epochMillis = clock.now().toEpochMilliseconds()
            nowIndex.compute(timestamps, normalized, epochMillis)
        }
        val axisLabels = axisLabelPicker.pick(
            points = visiblePoints.mapIndexed { index, point ->
                AxisPointSource(
                    timestampMillis = point.timestampMillis,
                    isDividerPoint = index in dividerIndices,
                )
            },
            nowPosition = now,
            mode = when (input.mode) {
                is RainGraphInput.Mode.ShortTerm -> AxisLabelMode.DividerPoints
                is RainGraphInput.Mode.TwentyFourHour -> AxisLabelMode.EveryThreeHours
            },
            timezoneId = input.timezoneId,
            strings = input.strings,
        )

        // The test uses the thresholded values, so any point at or above 0.005 mm/h makes the
        // graph non-empty. An empty graph still carries axis labels, the now x position and the
        // visible points.
        val allZeroFlat = thresholded.all { it <= 0f }
        if (allZeroFlat) {
            return RainGraphSnapshot(
                state = TimeSeriesGraphState.Empty(
                    xAxisLabels = axisLabels,
                    nowXFraction = now?.xFraction,
                ),
                effectivePoints = visiblePoints,
            )
        }

        val lastIndex = visiblePoints.lastIndex
        // X positions are spread evenly by index, not by timestamp: with 5 points, index 2 gets
        // 2/4 = 0.5. lastIndex is at least 1 after the earlier size check, so the division is
        // never by zero.
        val graphPoints = visiblePoints.mapIndexed { index, point ->
            TimeSeriesGraphState.Point(
                xFraction = index.toFloat() / lastIndex,
                yFraction = normalized[index],
                segment = when (point.type) {
                    // Rain and snow map to different segment kinds, so one curve can switch style
                    // point by point.
                    PrecipitationType.RAIN -> TimeSeriesGraphState.SegmentKind.PRIMARY
                    PrecipitationType.SNOW -> TimeSeriesGraphState.SegmentKind.ALTERNATE
                },
            )
        }

        // The three legend labels come from the scale's fixed levels and do not depend on the
        // data.
        val yAxisLabels = listOf(
            TimeSeriesGraphState.YAxisLabel(
                yFraction = precipitationScale.lowYFraction,
                text = input.strings.legendLightLabel,
                value = precipitationScale.lowIntensityMmPerHour,
            ),
            TimeSeriesGraphState.YAxisLabel(
                yFraction = precipitationScale.mediumYFraction,
                text = input.strings.legendModerateLabel,
                value = precipitationScale.mediumIntensityMmPerHour,
            ),
            TimeSeriesGraphState.YAxisLabel(
                yFraction = precipitationScale.highYFraction,
                text = input.strings.legendHeavyLabel,
                value = precipitationScale.highIntensityMmPerHour,
            ),
        )

        return RainGraphSnapshot(
            state = TimeSeriesGraphState.Success(
                points = graphPoints,
                xAxisLabels = axisLabels,
                yAxisLabels = yAxisLabels,
                now = now?.let {
                    // The indicator keeps the y position on the curve that nowIndex computed, so
                    // it sits on the plotted line.
                    TimeSeriesGraphState.NowIndicator(
                        it.xFraction,
                        it.yFractionOnCurve,
                    )
                },
            ),
            effectivePoints = visiblePoints,
        )
    }

    private companion object {
        const val MIN_POINTS_FOR_CURVE: Int = 2
        const val HOURLY_POINT_COUNT: Int = 24
        const val DISPLAY_THRESHOLD_MM_PER_HOUR: Float = 0.005f
        const val MIN_VISIBLE_MM_PER_HOUR: Float = 0.02f
    }
}
