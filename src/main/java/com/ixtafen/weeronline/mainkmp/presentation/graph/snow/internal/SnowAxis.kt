package com.ixtafen.weeronline.mainkmp.presentation.graph.snow.internal

/**
 * Y axis for the snow graph plot.
 *
 * [ticksCm] are the six gridline values in cm, ascending from 0 in steps of
 * [stepCm].
 */
data class SnowAxis(val maxCm: Int) {

    /**
     * Integer division by 5: a 30 cm axis gives step 6 and ticks 0 to 30. A maxCm not divisible by
     * 5 leaves the top tick below maxCm.
     */
    val stepCm: Int
        get() = maxCm / (TICK_COUNT - 1)

    val ticksCm: List<Int>
        get() = List(TICK_COUNT) { index -> stepCm * index }

    /** Vertical fraction (0 = axis bottom, 1 = axis top) for an amount in cm. */
    fun yFraction(amountCm: Double): Float =
        (amountCm / maxCm.toDouble()).toFloat().coerceIn(0f, 1f)

    companion object {
        const val TICK_COUNT = 6
    }
}
