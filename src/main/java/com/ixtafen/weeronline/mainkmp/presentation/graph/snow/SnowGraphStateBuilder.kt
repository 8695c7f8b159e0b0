/*
 * Turns the raw snow days of a SnowGraphInput into a SnowGraphSnapshot for the graph. It sorts the
 * days, keeps up to seven from today on, drops snow levels that have no data, and normalizes the
 * remaining amounts. It then asks the axis scale for ticks that fit the peak amount, and builds x
 * labels, y labels and one point series per level. The result is the shared Hidden snapshot when
 * there are too few days or no levels, Empty when every amount is zero, and Success otherwise.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package com.ixtafen.weeronline.mainkmp.presentation.graph.snow

import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.internal.DefaultSnowAxisScale
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.internal.SnowAxisScale
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.internal.formatSnowTick
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import ui.Weekday

/**
 * Builds the [SnowGraphState] from the days in [SnowGraphInput].
 *
 * Days before "today" and levels without any data in the remaining days
 * are filtered out.
 */
class SnowGraphStateBuilder(
    private val axisScale: SnowAxisScale,
    private val clock: Clock,
) {
    /**
     * The secondary constructor supplies the default axis scale and the system clock.
     */
    constructor() : this(DefaultSnowAxisScale(), Clock.System)

    fun build(input: SnowGraphInput): SnowGraphSnapshot {
        // Today's date is taken in the input's time zone, while each day's date below is read in
        // UTC. TimeZone.of throws on an unknown zone id.
        val todayUtcDate =
            clock
                .now()
                .toLocalDateTime(TimeZone.of(input.timezoneId))
                .date
        // Sorting comes before filtering and take, so the kept days are the earliest ones from
        // today on. For example, ten days starting yesterday become the seven days starting today.
        val futureDays =
            input.days
                .sortedBy { it.timestampMillis }
                .filter { snowDay ->
                    Instant
                        .fromEpochMilliseconds(snowDay.timestampMillis)
                        .toLocalDateTime(TimeZone.UTC)
                        .date >= todayUtcDate
                }.take(MAX_DAYS)
        // A curve needs at least two points.
        if (futureDays.size < MIN_DAYS_FOR_CURVE) return hiddenSnapshot

        // A level counts when any kept day has a non-null amount for it. The order follows
        // SnowLevel.entries.
        val relevantLevels = SnowLevel.entries.filter { level -> futureDays.any { it.amountCm(level) != null } }
        if (relevantLevels.isEmpty()) return hiddenSnapshot

        fun SnowGraphDay.levelAmountCm(
            level: SnowLevel,
            levels: List<SnowLevel>,
        ): Double? {
            // Levels that are not relevant stay null, so they produce no series.
            if (level !in levels) return null
            // A null or negative amount becomes 0.0, so -1.5 becomes 0.0.
            return maxOf(amountCm(level) ?: 0.0, 0.0)
        }

        // Missing or negative amounts of relevant levels become 0; other levels become null.
        fun SnowGraphDay.normalized(): SnowGraphDay =
            copy(
                top = levelAmountCm(SnowLevel.TOP, relevantLevels),
                village = levelAmountCm(SnowLevel.VILLAGE, relevantLevels),
                valley = levelAmountCm(SnowLevel.VALLEY, relevantLevels),
            )

        val normalizedDays = futureDays.map { it.normalized() }
        // Both lists are non-empty here, so maxOf cannot throw. Normalization keeps the peak at
        // zero or above.
        val maxAmountCm =
            normalizedDays.maxOf { day ->
                relevantLevels.maxOf { day.amountCm(it) ?: 0.0 }
            }
        val scale = axisScale.axisFor(maxAmountCm)

        // lastIndex is at least 1, so there is no division by zero. Five days give x fractions 0,
        // 0.25, 0.5, 0.75 and 1.
        val xLabels =
            normalizedDays.mapIndexed { idx, day ->
                val dayProgress = idx.toFloat() / (normalizedDays.lastIndex).toFloat()
                val weekday =
                    Instant
                        .fromEpochMilliseconds(day.timestampMillis)
                        .toLocalDateTime(TimeZone.UTC)
                        .date
                        .dayOfWeek
                // A weekday that has no short name gets an empty label.
                TimeSeriesGraphState.AxisLabel(
                    xFraction = dayProgress,
                    text = input.strings.dayShortNames[weekday.toWeekday()] ?: "",
                    isHighlighted = false,
                )
            }
        // There is one y label per tick, placed with the same scale as the points.
        val yLabels =
            scale.ticksCm.map { tick ->
                TimeSeriesGraphState.YAxisLabel(
                    yFraction = scale.yFraction(tick.toDouble()),
                    text = formatSnowTick(tick, input.strings),
                    value = tick.toFloat(),
                )
            }

        // When every kept amount is zero, only the axes are shown, but the days and levels are
        // still returned.
        if (maxAmountCm <= 0.0) {
            return SnowGraphSnapshot(
                SnowGraphState.Empty(xAxisLabels = xLabels, yAxisLabels = yLabels),
                normalizedDays,
                relevantLevels,
            )
        }

        // Each series uses the same x fractions as the labels. Null amounts are plotted at 0.
        val series =
            relevantLevels.map { level ->
                val points =
                    normalizedDays.mapIndexed { idx, day ->
                        TimeSeriesGraphState.Point(
                            xFraction = idx.toFloat() / normalizedDays.lastIndex.toFloat(),
                            yFraction = scale.yFraction((day.amountCm(level) ?: 0.0)),
                            segment = TimeSeriesGraphState.SegmentKind.PRIMARY,
                        )
                    }
                SnowGraphSeries(level = level, points = points)
            }
        // dotSeries is the subset of series whose hasSnow is true.
        val dotSeries = series.filter { it.hasSnow }
        return SnowGraphSnapshot(
            SnowGraphState.Success(series, dotSeries, xLabels, yLabels),
            normalizedDays,
            relevantLevels,
        )
    }

    /**
     * DayOfWeek.ordinal runs from 0 (Monday) to 6 (Sunday), so Weekday.entries must be in
     * Monday-first order.
     */
    private fun kotlinx.datetime.DayOfWeek.toWeekday(): Weekday = Weekday.entries[ordinal]

    private companion object {
        /**
         * Hidden results share this one instance, which has empty day and level lists.
         */
        val hiddenSnapshot =
            SnowGraphSnapshot(
                SnowGraphState.Hidden,
                emptyList(),
                emptyList(),
            )

        /** Max 7 days: only days from today on are used. */
        const val MAX_DAYS = 7

        /** The section is only shown with ≥ 2 days (line through 2 points). */
        const val MIN_DAYS_FOR_CURVE = 2
    }
}
