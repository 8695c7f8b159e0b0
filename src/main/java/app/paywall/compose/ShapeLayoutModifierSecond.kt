/*
 * Another singleton forwarding its three arguments straight to ScrollModifierFactory.scrollable,
 * behaving like ShapeLayoutModifier and ShapeLayoutModifierFactory.
 */
package app.paywall.compose

import androidx.compose.ui.Modifier
import app.functions.ValueCounter
import app.paywall.ScrollModifierFactory
import app.ui.Orientation

internal object ShapeLayoutModifierSecond :
    Function3<Modifier, ValueCounter, Orientation, Modifier> {
    override fun invoke(
        modifier: Modifier,
        state: ValueCounter,
        orientation: Orientation
    ): Modifier {
        return ScrollModifierFactory.scrollable(modifier, state, orientation)
    }
}
