/*
 * Same delegation to ScrollModifierFactory.scrollable as ShapeLayoutModifier, forwarding modifier,
 * state and orientation and returning the result as is.
 */
package app.paywall.compose

import androidx.compose.ui.Modifier
import app.functions.ValueCounter
import app.paywall.ScrollModifierFactory
import app.ui.Orientation

internal object ShapeLayoutModifierFactory : Function3<Modifier, ValueCounter, Orientation, Modifier> {
    override fun invoke(modifier: Modifier, state: ValueCounter, orientation: Orientation): Modifier {
        return ScrollModifierFactory.scrollable(modifier, state, orientation)
    }
}
