package com.ixtafen.weeronline.data.models

import Be.g_2

/**
 * Both are Double, so swapping lat and lon in positional arguments still compiles.
 */
data class Coordinate(
    @g_2(name = "lat") val lat: Double,
    @g_2(name = "lon") val lon: Double
)
