/*
 * Builds demo rain graph input from a fixed curve. The curve is sampled linearly at 25 evenly
 * spaced positions, and a piecewise-linear table maps each sample to mm per hour. Points after the
 * first negative sample are snow. The result is a two-hour short-term input with dividers every 30
 * minutes.
 */
package com.ixtafen.weeronline.mainkmp.presentation.graph.rain

import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphInput.Mode

/**
 * Preview input for the rain graph. [curvePoints] is a shape, not a forecast
 * value array. [build] samples it into 25 points, five minutes apart, starting
 * at the last whole five-minute step before now.
 */
object RainGraphPreviewInput {
    private val curvePoints = listOf(
        0.0f to 0.89f,
        0.05f to 0.70f,
        0.10f to 0.52f,
        0.15f to 0.35f,
        0.20f to 0.24f,
        0.25f to 0.18f,
        0.29f to 0.18f,
        0.33f to 0.30f,
        0.36f to 0.50f,
        0.40f to 0.76f,
        0.44f to 0.77f,
        0.48f to 0.70f,
        0.52f to 0.55f,
        0.56f to 0.20f,
        0.60f to 0.03f,
        // A negative value marks where the preview switches to snow.
        0.64f to -0.08f,
        0.68f to 0.02f,
        0.71f to 0.12f,
        0.74f to 0.32f,
        0.77f to 0.52f,
        0.80f to 0.54f,
        0.83f to 0.50f,
        0.86f to 0.22f,
        0.92f to 0.11f,
        1.0f to 0.04f,
    )

    /**
     * These paired tables drive sampleLevels: fractionLevels[i] maps to intensityLevels[i], so
     * both arrays must keep the same length and fractionLevels must stay ascending.
     */
    private val intensityLevels = floatArrayOf(0f, 0.1f, 0.5f, 1f, 3f, 10f, 30f, 40f)
    private val fractionLevels = floatArrayOf(0f, 0.04f, 0.25f, 0.5f, 0.61f, 0.88f, 0.96f, 1f)

    fun build(
        nowMillis: Long,
        timezoneId: String,
        labels: RainGraphStrings,
    ): RainGraphInput {
        // Subtracts five minutes, then floors to a five-minute boundary. For example, 12:07 gives
        // 12:00, and 12:05 also gives 12:00.
        val graphStartMillis = (nowMillis - 5L * 60_000L) /
            (5L * 60_000L) *
            (5L * 60_000L)
        val pointsPerDay = 25

        var afterSnow = false
        val points = (0 until pointsPerDay).map { i ->
            val fraction = i.toFloat() / 24
            val intensityFraction = sampleCurve(curvePoints, fraction)
            val type = if (afterSnow) PrecipitationType.SNOW else PrecipitationType.RAIN
            // The type is chosen before the flag is set, so the negative sample itself stays rain.
            // At i = 15 the curve gives about -0.039, which coerceIn turns into 0 mm/h. Points
            // from i = 16 onward are snow.
            if (intensityFraction < 0f) afterSnow = true

            val timestampMillis = graphStartMillis + i * 5L * 60_000L
            PrecipitationPoint(
                timestampMillis = timestampMillis,
                intensityMmPerHour = sampleLevels(intensityFraction.coerceIn(0f, 1f)),
                type = type,
            )
        }
        return RainGraphInput(
            points = points,
            timezoneId = timezoneId,
            mode = Mode.ShortTerm(dividerStepMinutes = 30, hours = 2),
            strings = labels,
        )
    }

    private fun sampleCurve(
        points: List<Pair<Float, Float>>,
        t: Float,
    ): Float {
        // Inputs outside the curve's x range clamp to the end values. The scan below needs x to be
        // ascending.
        if (t <= points.first().first) return points.first().second
        if (t >= points.last().first) return points.last().second
        for (i in 1 until points.size) {
            val (x1, y1) = points[i]
            if (t <= x1) {
                val (x0, y0) = points[i - 1]
                val localT = if (x1 - x0 == 0f) 0f else (t - x0) / (x1 - x0)
                return (y1 - y0) * localT + y0
            }
        }
        return points.last().second
    }

    private fun sampleLevels(fraction: Float): Float {
        if (fraction <= fractionLevels.first()) return intensityLevels.first()
        for (i in 1 until fractionLevels.size) {
            val f1 = fractionLevels[i]
            if (fraction <= f1) {
                val f0 = fractionLevels[i - 1]
                // Example: the first sample, 0.89, lies between 0.88 and 0.96. localT is then
                // 0.125, and the intensity is 10 + 20 × 0.125 = 12.5.
                val localT = if (f1 - f0 == 0f) 0f else (fraction - f0) / (f1 - f0)
                return (intensityLevels[i] - intensityLevels[i - 1]) * localT + intensityLevels[i - 1]
            }
        }
        return intensityLevels.last()
    }
}
