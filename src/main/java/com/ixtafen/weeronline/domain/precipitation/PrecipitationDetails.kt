/*
 * Pairs a duration, which may be null, with a list of precipitation intensity samples.
 */
package com.ixtafen.weeronline.domain.precipitation

data class PrecipitationDetails(
    val precipitationDuration: PrecipitationDuration?,
    val precipitationIntensityList: List<PrecipitationIntensity>
)
