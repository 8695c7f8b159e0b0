/*
 * Used by PopupMeasurePolicy as the placement block of its zero-size layout, so no children get
 * positions.
 */
package app.paywall.ui

import androidx.compose.ui.layout.Placeable

// Places nothing.
object PopupEmptyPlacementBlock : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
    }
}
