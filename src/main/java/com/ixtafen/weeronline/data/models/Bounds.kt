package com.ixtafen.weeronline.data.models

/**
 * Model representing the bounds of an area.
 *
 * @property north The northern bound.
 * @property east The eastern bound.
 * @property south The southern bound.
 * @property west The western bound.
 */
data class Bounds(
    val north: Double,
    val east: Double,
    val south: Double,
    val west: Double,
)
