package com.ixtafen.weeronline.data.precipitation

import com.squareup.moshi.Json
import com.ixtafen.weeronline.data.models.Bounds

/**
 * The model representing the radar forecast layers and the area they cover.
 */
data class PrecipitationRadar(
    val layers: List<PrecipitationRadarLayer>,
    @Json(name = "boundingbox")
    val boundingBox: Bounds,
)
