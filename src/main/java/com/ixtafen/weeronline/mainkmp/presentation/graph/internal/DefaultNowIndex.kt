/*
 * Places a moment on a time series as an x-fraction, a curve value and the index where its
 * interval starts. A single point, or a moment at or before the first timestamp, sits at x 0. A
 * moment at or after the last timestamp sits at x 1. Otherwise a linear scan finds the interval,
 * and both x and y are interpolated linearly within it.
 */
package com.ixtafen.weeronline.mainkmp.presentation.graph.internal

/**
 * Default [NowIndex]; finds the interval containing now by a linear scan.
 */
internal class DefaultNowIndex : NowIndex {

    override fun compute(
        timestamps: List<Long>,
        normalizedValues: List<Float>,
        nowMillis: Long,
    ): NowPosition? {
        // The two lists are read by the same index, so a size mismatch throws
        // IllegalArgumentException.
        require(timestamps.size == normalizedValues.size) {
            "timestamps and normalizedValues must match in size"
        }
        if (timestamps.isEmpty()) return null

        val last = timestamps.lastIndex
        return when {
            last == 0 -> NowPosition(
                xFraction = 0f,
                yFractionOnCurve = normalizedValues[0],
                indexBefore = 0,
            )

            nowMillis <= timestamps.first() -> NowPosition(
                xFraction = 0f,
                yFractionOnCurve = normalizedValues.first(),
                indexBefore = 0,
            )

            nowMillis >= timestamps.last() -> NowPosition(
                xFraction = 1f,
                yFractionOnCurve = normalizedValues.last(),
                indexBefore = last,
            )

            else -> {
                // strictly between first and last
                var match = -1
                for (i in 0..<last) {
                    val startTs = timestamps[i]
                    val endTs = timestamps[i + 1]
                    if (nowMillis >= startTs && nowMillis < endTs) {
                        match = i
                        break
                    }
                }
                // No interval matches when the timestamps are not ascending, and the result then
                // clamps to the last point.
                if (match == -1) {
                    NowPosition(
                        xFraction = 1f,
                        yFractionOnCurve = normalizedValues.last(),
                        indexBefore = last,
                    )
                } else {
                    // An interval with equal start and end can never match, so the divisor is
                    // positive. For timestamps 0, 100 and 200 with now at 150: match is 1 and
                    // fraction is 0.5. That gives x = (1 + 0.5) / 2 = 0.75 and y halfway between
                    // values 1 and 2.
                    val fraction =
                        (nowMillis - timestamps[match]).toFloat() / (timestamps[match + 1] - timestamps[match])
                    NowPosition(
                        xFraction = (match + fraction) / last.toFloat(),
                        yFractionOnCurve = (
                            (1f - fraction) * normalizedValues[match] +
                                fraction * normalizedValues[match + 1]
                            ),
                        indexBefore = match,
                    )
                }
            }
        }
    }
}
