/*
 * Holds the four edge coordinates of a rectangular area, one per compass side.
 */
package com.ixtafen.weeronline.domain.precipitation

data class Bounds(
    val north: Double,
    val east: Double,
    val south: Double,
    val west: Double
)
