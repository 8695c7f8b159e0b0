/*
 * Maps rain intensity to a vertical graph fraction, with three named intensity thresholds and the
 * fraction each one maps to.
 */
package com.ixtafen.weeronline.mainkmp.presentation.graph.rain.internal

internal interface PrecipitationScale {
    val lowIntensityMmPerHour: Float
    val mediumIntensityMmPerHour: Float
    val highIntensityMmPerHour: Float
    val lowYFraction: Float
    val mediumYFraction: Float
    val highYFraction: Float

    fun normalize(intensityMmPerHour: Float): Float
}
