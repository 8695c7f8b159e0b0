/*
 * Places measured labels in slot order on one row at y 0, and skips any label whose horizontal
 * span collides with a label already in placedLabels. That list is read and added to on every
 * pass, so it keeps earlier labels as obstacles until the caller replaces or clears it.
 */
package com.ixtafen.weeronline.ui.support.graph

import androidx.compose.ui.layout.Placeable

import java.util.ArrayList

// Places each label unless it overlaps an already placed one; highlighted placed labels keep extra padding.
internal class LabelPlacementLayout(
    private val labelSlots: List<LabelSlot>,
    val placedLabels: ArrayList<PlacedLabel>,
    private val highlightPadding: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        labelSlots.forEach { slot ->
            val labelRange = slot.leftEdge..(slot.leftEdge + slot.placeable.width)
            // Both ends count as touching. A placed 0..40 and a new 40..70 collide, because
            // neither 0 > 70 nor 40 < 40 holds.
            val hasNoOverlap = placedLabels.isEmpty() || placedLabels.all { placed ->
                val placedPadding = if (placed.isHighlighted) highlightPadding else 0
                (placed.range.first - placedPadding > labelRange.last) ||
                    (placed.range.last + placedPadding < labelRange.first)
            }
            if (hasNoOverlap) {
                with(scope) { slot.placeable.place(slot.leftEdge, 0) }
                placedLabels.add(PlacedLabel(labelRange, slot.label.isHighlighted))
            }
        }
    }
}
