/*
 * Carries four edge values as received and converts them into the domain Bounds type.
 */
package com.ixtafen.weeronline.data.models

import com.ixtafen.weeronline.domain.precipitation.Bounds

data class BoundsResponse(
    val north: Double,
    val east: Double,
    val south: Double,
    val west: Double
) {
    fun toDomain(): Bounds{
        // The arguments are positional, so their order must match the order of the Bounds
        // constructor's parameters.
        return Bounds(north, east, south, west)
    }
}
