/*
 * One rain graph sample with a millisecond timestamp; its rate defaults to zero when omitted.
 */
package com.ixtafen.weeronline.screen.details.raingraph

data class GraphPoint(
    val timestampMillis: Long,
    val precipitationIntensity: Float,
    val precipitationType: PrecipitationType,
    val precipitationRate: Float = 0f,
)
