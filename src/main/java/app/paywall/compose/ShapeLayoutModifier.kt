/*
 * Adapts ScrollModifierFactory.scrollable into a three-argument function that passes modifier,
 * scroll state and orientation unchanged and returns its result.
 */
package app.paywall.compose

import androidx.compose.ui.Modifier
import app.functions.ValueCounter
import app.paywall.ScrollModifierFactory
import app.ui.Orientation

internal object ShapeLayoutModifier : Function3<Modifier, ValueCounter, Orientation, Modifier> {
    override fun invoke(
        modifier: Modifier,
        scrollState: ValueCounter,
        orientation: Orientation
    ): Modifier {
        return ScrollModifierFactory.scrollable(modifier, scrollState, orientation)
    }
}
