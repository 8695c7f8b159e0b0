/*
 * One precipitation sample: a rate and type at a timestamp counted in seconds.
 */
package com.ixtafen.weeronline.domain.precipitation

data class PrecipitationIntensity(
    val precipitationRate: Double,
    val precipitationType: PrecipitationType,
    val timestampInSeconds: Long
)
