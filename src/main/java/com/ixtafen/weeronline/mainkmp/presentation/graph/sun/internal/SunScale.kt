package com.ixtafen.weeronline.mainkmp.presentation.graph.sun.internal

/**
 * Y-axis positioning for the sun forecast chart.
 */
internal interface SunScale {
    val lowYFraction: Float
    val mediumYFraction: Float
    val highYFraction: Float
    /**
     * Converts a sun percentage into a 0 to 1 chart fraction.
     */
    fun normalize(sunPercentage: Float): Float
}
