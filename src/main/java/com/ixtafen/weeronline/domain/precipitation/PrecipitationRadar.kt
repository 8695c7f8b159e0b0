/*
 * Groups a list of radar layers with one bounding box for the whole radar.
 */
package com.ixtafen.weeronline.domain.precipitation

data class PrecipitationRadar(
    val layers: List<PrecipitationRadarLayer>,
    val boundingBox: Bounds
)
