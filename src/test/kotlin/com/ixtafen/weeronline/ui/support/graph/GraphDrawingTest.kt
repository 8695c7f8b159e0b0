/*
 * Tests the graph helpers that compute a curve's height and turn a y fraction into pixels.
 * interpolateYOnCurve must pass through its points, hold the first or last y outside the x range,
 * give 0 when there are no points, and stay at or below a flat stretch. yFractionToPx must place
 * fractions within the height left below a reserved top share.
 */
package com.ixtafen.weeronline.ui.support.graph

import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState.Point
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GraphDrawingTest {

    /**
     * A rise from 0 to 1, then a plateau at 1 between x 0.5 and 1.
     */
    private val points = listOf(Point(0f, 0f), Point(0.5f, 1f), Point(1f, 1f))

    @Test
    fun curvePassesThroughItsPointsAndHoldsTheEndsOutsideThem() {
        assertEquals(0f, interpolateYOnCurve(points, 0f), 1e-6f)
        assertEquals(1f, interpolateYOnCurve(points, 0.5f), 1e-6f)
        // Below the first x the first y is returned, and above the last x the last y.
        assertEquals(0f, interpolateYOnCurve(points, -0.3f), 1e-6f)
        assertEquals(1f, interpolateYOnCurve(points, 1.4f), 1e-6f)
        // No points gives exactly 0, checked with no tolerance.
        assertEquals(0f, interpolateYOnCurve(emptyList(), 0.5f), 0f)
    }

    @Test
    fun curveDoesNotOvershootAPlateau() {
        // Between two equal points the monotone curve stays flat instead of bulging above them.
        for (i in 0..10) {
            // Samples x from 0.5 to 1.0 in steps of 0.05, all of them on the plateau.
            val y = interpolateYOnCurve(points, 0.5f + i * 0.05f)
            assertTrue("y=$y", y <= 1f + 1e-6f)
        }
    }

    @Test
    fun yFractionMapsIntoTheAreaBelowTheReservedTop() {
        // Height 200 with the top 10% reserved: fraction 1 lands at 20px, fraction 0 at the bottom.
        assertEquals(20f, yFractionToPx(1f, 0.1f, 200f), 1e-4f)
        assertEquals(200f, yFractionToPx(0f, 0.1f, 200f), 1e-4f)
        // Halfway: 0.5 of the 180 px below the reserved 20 px is 90, and 200 minus 90 gives 110.
        assertEquals(110f, yFractionToPx(0.5f, 0.1f, 200f), 1e-4f)
    }
}
