package com.ixtafen.weeronline.mainkmp.presentation.graph.snow.internal

/** Y axis scale for snow graphs, in cm. */
interface SnowAxisScale {
    /** Axis for a given peak snowfall amount, in cm. */
    fun axisFor(maxAmountCm: Double): SnowAxis
}
