/*
 * Modifier transform that passes the modifier and 1f to fillWidth, shared through a single
 * INSTANCE.
 */
package app.paywall.ui

import androidx.compose.ui.Modifier
import foundation.fillWidth

class FillWidthLambda : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        return fillWidth(modifier, 1f)
    }

    companion object {
        @JvmField
        val INSTANCE = FillWidthLambda()
    }
}
