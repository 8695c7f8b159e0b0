/*
 * Holds two Doubles that Moshi reads from the JSON keys "lat" and "lon".
 */
package com.ixtafen.weeronline.data.models

import com.squareup.moshi.Json

data class Coordinate(
    @Json(name = "lat") val lat: Double,
    @Json(name = "lon") val lon: Double
)
