/*
 * Checks RainGraphStateBuilder's output for the rain graph: a Success state with points, axis
 * labels and a "Nu" marker for the preview input, Empty for rain below its threshold, and Error
 * for a single point. The builder gets a fixed clock a few minutes after the data's start, so
 * "now" falls inside the graph. The strings are Dutch labels passed by position to
 * RainGraphStrings, and the assertions compare against some of them.
 */
package com.ixtafen.weeronline.mainkmp.presentation.graph.rain

import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ui.Weekday

@OptIn(ExperimentalTime::class)
class RainGraphStateBuilderTest {
    private val now = 1_748_858_400_000L // 2025-06-02 12:00 in Amsterdam
    /**
     * The clock reads now plus 7 × 60,000 ms (seven minutes), so the "Nu" marker lands between the
     * first points, not on the start.
     */
    private val clock = object : Clock { override fun now() = Instant.fromEpochMilliseconds(now + 7 * 60_000L) }
    /**
     * Arguments are positional: weekday short names are the first two letters of each Weekday
     * name, and "licht", "matig", "zwaar" are the ones expected back as y-axis labels.
     */
    private val strings = RainGraphStrings(
        "Nu", Weekday.entries.associateWith { it.name.take(2) }, "licht", "matig", "zwaar",
        "motregen", "lichte regen", "regen", "matige regen", "zware regen", "stortregen",
        "natte sneeuw", "lichte sneeuw", "sneeuw", "matige sneeuw", "zware sneeuw", "sneeuwstorm", "droog",
        "komende %d uur", "%s mm", "%s cm", ",", "Geen neerslag", "Geen neerslag in %d uur", "Bekijk 2 uur", "Bekijk 24 uur",
    )
    private val builder = RainGraphStateBuilder(clock = clock)

    @Test
    fun theTwoHourRainBecomesACurveWithItsSnowPartTheLegendAndNow() {
        val input = RainGraphPreviewInput.build(now, "Europe/Amsterdam", strings)

        val state = builder.build(input).state as TimeSeriesGraphState.Success

        // 25 points cover the two hours: at 5-minute steps that is 0, 5, …, 120 minutes.
        assertEquals(25, state.points.size)
        // At least one point must be drawn in the ALTERNATE segment, the snow part of the preview
        // data.
        assertTrue(state.points.any { it.segment == TimeSeriesGraphState.SegmentKind.ALTERNATE })
        assertEquals(listOf("licht", "matig", "zwaar"), state.yAxisLabels.map { it.text })
        assertTrue(state.xAxisLabels.any { it.text == "Nu" && it.isHighlighted })
        assertTrue(state.now!!.xFraction in 0f..1f)
    }

    @Test
    fun drizzleBelowTheThresholdIsNoRainAndOnePointIsNoGraph() {
        // 25 points 5 minutes (300,000 ms) apart, each 0.004 mm of rain, which the builder must
        // treat as dry.
        val dry = (0..24).map { PrecipitationPoint(now + it * 300_000L, 0.004f, PrecipitationType.RAIN) }
        val input = RainGraphInput(dry, timezoneId = "Europe/Amsterdam", mode = RainGraphInput.Mode.ShortTerm(30, 2), strings = strings)

        assertTrue(builder.build(input).state is TimeSeriesGraphState.Empty)
        // A single point gives Error rather than Empty, so too little data is a failure, not a dry
        // forecast.
        assertEquals(TimeSeriesGraphState.Error, builder.build(input.copy(points = dry.take(1))).state)
    }
}
