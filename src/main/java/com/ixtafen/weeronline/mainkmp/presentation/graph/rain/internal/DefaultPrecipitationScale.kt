/*
 * Maps rain intensity in mm per hour to a height fraction of the graph by interpolating between
 * the paired LEVELS and SCALES tables. The low, medium and high fields repeat entries of those
 * tables (0.1 to 0.04, 3 to 0.61, 10 to 0.88).
 */
package com.ixtafen.weeronline.mainkmp.presentation.graph.rain.internal

internal class DefaultPrecipitationScale : PrecipitationScale {
    override val lowIntensityMmPerHour = 0.1f
    override val mediumIntensityMmPerHour = 3f
    override val highIntensityMmPerHour = 10f
    override val lowYFraction = 0.04f
    override val mediumYFraction = 0.61f
    override val highYFraction = 0.88f

    // Piecewise-linear mapping from intensity to a vertical fraction of the graph.
    override fun normalize(intensityMmPerHour: Float): Float {
        val maxIntensity = LEVELS.last()
        val domain = LEVELS
        val range = SCALES
        val clampedValue = intensityMmPerHour.coerceAtLeast(0f)

        // Any intensity of 30 mm/h or more is pinned to the top of the graph, at 1.
        if (clampedValue >= maxIntensity) {
            return range.last()
        }

        // Scans for the first segment whose upper level holds the value. For 2 mm/h the segment is
        // 1 to 3, the progress is 0.5, and the result is 0.50 + 0.11 × 0.5 = 0.555.
        for (index in 1 until domain.size) {
            val upperInput = domain[index]
            if (clampedValue <= upperInput) {
                val lowerInput = domain[index - 1]
                val lowerOutput = range[index - 1]
                val upperOutput = range[index]
                // Equal neighbouring levels would divide by zero, so they take the segment's lower
                // output instead.
                val progress = if (upperInput == lowerInput) {
                    0f
                } else {
                    (clampedValue - lowerInput) / (upperInput - lowerInput)
                }
                return lowerOutput + (upperOutput - lowerOutput) * progress
            }
        }

        // Reached only by a value that fails every comparison above, such as NaN.
        return range.last()
    }

    companion object {
        /**
         * Both tables pair up index by index, so they must keep the same length and LEVELS must
         * rise.
         */
        val LEVELS = floatArrayOf(0f, 0.1f, 1f, 3f, 10f, 30f)
        val SCALES = floatArrayOf(0f, 0.04f, 0.50f, 0.61f, 0.88f, 1f)
    }
}
