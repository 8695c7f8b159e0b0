package com.ixtafen.weeronline.mainkmp.presentation.graph.sun

/**
 * One sample on the sun curve.
 */
public data class SunPoint(
    val timestampMillis: Long,
    val sunPercentage: Float,
)
