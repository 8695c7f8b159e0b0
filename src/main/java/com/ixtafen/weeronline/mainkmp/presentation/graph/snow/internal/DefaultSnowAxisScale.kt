package com.ixtafen.weeronline.mainkmp.presentation.graph.snow.internal

import kotlin.math.ceil

/**
 * Default snow axis scale.
 *
 * The axis maximum is the peak amount rounded UP to the next 10 cm; a sub-10 peak
 * still yields a 10 cm axis.
 */
class DefaultSnowAxisScale : SnowAxisScale {

    override fun axisFor(maxAmountCm: Double): SnowAxis {
        // Rounds up to the next multiple of 10. A 23.4 cm peak gives 30 and exactly 40 gives 40. A
        // zero or negative peak rounds to 0 and falls back to 10.
        val rounded = (ceil(maxAmountCm / ROUNDING_CM) * ROUNDING_CM).toInt()
        return SnowAxis(maxCm = if (rounded >= MIN_MAX_CM) rounded else MIN_MAX_CM)
    }

    private companion object {
        const val ROUNDING_CM = 10.0
        const val MIN_MAX_CM = 10
    }
}
