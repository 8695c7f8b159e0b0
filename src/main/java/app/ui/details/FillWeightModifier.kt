/*
 * Ignores the incoming modifier and applies S0_2.b to a fresh Modifier with the scroll state. It
 * then chains J.f0_2 with a weight that is first checked to be positive and clamped to
 * Float.MAX_VALUE.
 */
package app.ui.details

import D.S0_2
import D.a1_2
import androidx.compose.ui.Modifier

class FillWeightModifier(val scrollState: a1_2) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        // Starts from a fresh Modifier; the receiver is not used
        val fillModifier = S0_2.b(Modifier, scrollState, true)
        val targetTotal = 1f
        // With the weight 1f, this check passes and the clamp below leaves the value at 1f.
        if (!(targetTotal > 0.0)) {
            K.a_2.a("invalid weight; must be greater than zero")
        }
        return fillModifier.then(J.f0_2(true, if (targetTotal > Float.MAX_VALUE) Float.MAX_VALUE else targetTotal))
    }
}
