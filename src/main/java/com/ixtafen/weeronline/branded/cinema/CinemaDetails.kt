/*
 * Holds one cinema from the API: its name, its id, and its coordinates mapped from latitude and
 * longitude.
 */
package com.ixtafen.weeronline.branded.cinema

import com.squareup.moshi.Json

data class CinemaDetails(
    @Json(name = "name") val name: String,
    @Json(name = "id") val id: Int,
    @Json(name = "latitude") val lat: Double,
    @Json(name = "longitude") val lon: Double
)
