/*
 * Holds the radar API base URL, which is mutable and has a default.
 */
package com.ixtafen.weeronline.data

data class ForecastDataVariant(
    var radarApi: String = "https://radar-api.example/"
)
