/*
 * Wraps the radar points read from the JSON "image_list" array.
 */
package com.ixtafen.weeronline.data.models

import com.squareup.moshi.Json

data class RainRadar(
    @Json(name = "image_list") val rainRadarDataPointList: List<RainRadarDataPoint>
)
