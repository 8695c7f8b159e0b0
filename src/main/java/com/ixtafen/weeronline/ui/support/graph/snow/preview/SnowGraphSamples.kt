/*
 * Builds fixed snow-depth graph samples over seven weekdays for up to three elevation levels.
 * Depths in centimetres are scaled against a 30 cm ceiling that the plotted points and the Y-axis
 * labels share, while X positions spread the days evenly from 0 to 1. sampleFromMap turns a
 * level-to-depths map into a Success state plus chips, and noSnow builds an Empty state with
 * zero-valued chips and a message.
 */
package com.ixtafen.weeronline.ui.support.graph.snow.preview

import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowChip
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphSeries
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphState
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowLevel

object SnowGraphSamples {

    // Dutch weekday labels
    private val weekdayLabels = listOf("Ma", "Di", "Wo", "Do", "Vr", "Za", "Zo")

    private val levelNames = mapOf(
        SnowLevel.TOP to "Top",
        SnowLevel.VILLAGE to "Dorp",
        SnowLevel.VALLEY to "Dal",
    )

    // Example snow depths (cm) per weekday for different elevation levels
    private val topSnowDepths = listOf(8.0, 18.0, 27.0, 12.0, 4.0, 0.0, 6.0)
    private val villageSnowDepths = listOf(3.0, 10.0, 15.0, 6.0, 1.0, 0.0, 2.0)
    private val valleySnowDepths = listOf(0.0, 4.0, 7.0, 2.0, 0.5, 0.0, 0.0)

    /**
     * The label truncates toward zero, so 0.5 cm reads as "0 cm" while raw keeps 0.5; getValue
     * throws for a level missing from levelNames.
     */
    private fun makeChip(level: SnowLevel, cm: Double) = SnowChip(
        level = level,
        name = levelNames.getValue(level),
        value = "${cm.toInt()} cm",
        raw = cm,
    )

    /**
     * With seven labels lastIndex is 6, so "Wo" at index 2 gets xFraction 2/6 ≈ 0.33 and the last
     * day lands at 1.
     */
    private fun createXAxisLabels(): List<TimeSeriesGraphState.AxisLabel> =
        weekdayLabels.mapIndexed { i, label ->
            TimeSeriesGraphState.AxisLabel(
                xFraction = i.toFloat() / weekdayLabels.lastIndex,
                text = label,
                isStrong = false,
            )
        }

    /**
     * Six ticks from 0 to 30 cm; the integer expression i * 30 / 5 is exact here, e.g. i = 2 gives
     * 12 cm at yFraction 0.4.
     */
    private fun createYAxisLabels(): List<TimeSeriesGraphState.YAxisLabel> =
        (0..5).map { i ->
            val value = i * 30 / 5 // 0, 6, 12, 18, 24, 30 cm
            TimeSeriesGraphState.YAxisLabel(
                yFraction = value.toFloat() / 30f,
                text = "$value cm",
                value = value.toFloat(),
            )
        }

    private fun sampleFromMap(depths: Map<SnowLevel, List<Double>>): SnowGraphSample {
        // Each point divides by the same 30 cm ceiling as the Y axis, so 18 cm plots at 0.6; x
        // uses values.lastIndex, which matches the X labels only when a list has seven entries.
        val seriesList = depths.map { (level, values) ->
            SnowGraphSeries(
                level = level,
                points = values.mapIndexed { i, cm ->
                    TimeSeriesGraphState.Point(
                        x = i.toFloat() / values.lastIndex,
                        y = (cm / 30).toFloat(),
                        segmentKind = TimeSeriesGraphState.SegmentKind.PRIMARY,
                    )
                },
            )
        }
        // Series and chips follow the map's insertion order, and each chip shows its level's
        // first-day depth.
        return SnowGraphSample(
            state = SnowGraphState.Success(
                seriesList,
                seriesList,
                createXAxisLabels(),
                createYAxisLabels(),
            ),
            chips = depths.map { (level, values) -> makeChip(level, values.first()) },
            selectedIndex = 0,
            emptyText = null,
        )
    }

    fun allLevels() = sampleFromMap(
        mapOf(
            SnowLevel.TOP to topSnowDepths,
            SnowLevel.VILLAGE to villageSnowDepths,
            SnowLevel.VALLEY to valleySnowDepths,
        )
    )

    fun noSnow(): SnowGraphSample {
        val state = SnowGraphState.Empty(
            xAxisLabels = createXAxisLabels(),
            yAxisLabels = createYAxisLabels(),
        )
        return SnowGraphSample(
            state = state,
            chips = SnowLevel.entries.map { level -> makeChip(level, 0.0) },
            selectedIndex = null,
            emptyText = "Geen sneeuw verwacht",
        )
    }

    fun withoutVillage() = sampleFromMap(
        mapOf(
            SnowLevel.TOP to topSnowDepths,
            SnowLevel.VALLEY to valleySnowDepths,
        )
    )
}
