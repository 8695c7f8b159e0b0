package com.ixtafen.weeronline.mainkmp.presentation.graph

import kotlin.math.roundToInt

/**
 * Nearest data-point index for a horizontal scrubber position.
 *
 * Returns null when [pointCount] is 0 or [xFraction] is null. The result is clamped to the
 * valid index range. With a single point the result is always 0.
 */
fun nearestIndex(pointCount: Int, xFraction: Float?): Int? {
    if (pointCount == 0 || xFraction == null) return null
    val last = pointCount - 1
    if (last == 0) return 0
    // With 5 points, 0.6 gives 0.6 × 4 = 2.4, rounding to index 2.
    val raw = (xFraction * last.toFloat()).roundToInt()
    // Fractions outside 0..1 map to the first or last index.
    return raw.coerceIn(0, last)
}
