/*
 * Appends a scroll modifier chosen by the orientation's ordinal: 0 passes true and 1 passes false
 * to WeightModifiers.scroll. Any other ordinal throws NoWhenBranchMatchedException.
 */
package app.paywall

import androidx.compose.ui.Modifier
import app.ui.Orientation
import app.functions.AdLoaderHolder
import app.functions.WeightModifiers

object ScrollModifierFactory {
    @JvmStatic
    fun scrollable(modifier: Modifier, scrollState: AdLoaderHolder, scrollOrientation: Orientation): Modifier {
        val ordinal = scrollOrientation.ordinal
        val companion = Modifier.Companion
        val scrollModifier: Modifier
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw NoWhenBranchMatchedException()
            }
            scrollModifier = WeightModifiers.scroll(companion, scrollState, false)
        } else {
            scrollModifier = WeightModifiers.scroll(companion, scrollState, true)
        }
        // The scroll step is built on Modifier.Companion and then chained after the caller's
        // modifier.
        return modifier.then(scrollModifier)
    }
}
