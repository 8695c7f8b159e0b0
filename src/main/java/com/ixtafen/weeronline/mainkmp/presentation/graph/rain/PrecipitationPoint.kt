/*
 * A single precipitation sample: its timestamp in milliseconds, hourly intensity and kind.
 */
package com.ixtafen.weeronline.mainkmp.presentation.graph.rain

data class PrecipitationPoint(
    val timestampMillis: Long,
    val intensityMmPerHour: Float,
    val type: PrecipitationType,
)
