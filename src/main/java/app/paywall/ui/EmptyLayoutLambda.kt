/*
 * Placement block that places nothing, so no child measured in a layout using it is ever placed.
 */
package app.paywall.ui

import androidx.compose.ui.layout.Placeable

class EmptyLayoutLambda : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // places nothing
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyLayoutLambda()
    }
}
