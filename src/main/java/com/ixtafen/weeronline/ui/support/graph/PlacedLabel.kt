/*
 * Pairs an IntRange with a highlight flag, and as a data class it compares by value.
 */
package com.ixtafen.weeronline.ui.support.graph

import kotlin.ranges.IntRange

internal data class PlacedLabel(
    val range: IntRange,
    val isHighlighted: Boolean,
)
