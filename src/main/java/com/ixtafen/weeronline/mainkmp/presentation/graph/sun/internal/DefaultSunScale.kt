/*
 * Supplies fixed y-axis fractions for the sun chart and maps a 0 to 100 sun percentage onto 0 to
 * 1, clamping anything outside that range.
 */
package com.ixtafen.weeronline.mainkmp.presentation.graph.sun.internal

internal class DefaultSunScale : SunScale {
    override val lowYFraction = 0.04f
    override val mediumYFraction = 0.5f
    override val highYFraction = 0.88f

    override fun normalize(sunPercentage: Float): Float =
        (sunPercentage / MAX_PERCENTAGE).coerceIn(0f, 1f)

    companion object {
        private const val MAX_PERCENTAGE = 100f
    }
}
