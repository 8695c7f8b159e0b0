/*
 * Builds its result from a fresh Modifier passed through S0_2.b with the scroll state. It then
 * appends J.f0_2 with a positive weight capped at Float.MAX_VALUE.
 */
package app.ui.details

import D.S0_2
import D.a1_2
import androidx.compose.ui.Modifier

class FillWeightModifierCopy(val scrollState: a1_2) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        // Starts from a fresh Modifier; the receiver is not used
        val fill = S0_2.b(Modifier, scrollState, true)
        val weight = 1f
        // A weight of 1f is greater than 0.0, so no error is raised, and 1f is passed on
        // unchanged.
        if (!(weight > 0.0)) {
            K.a_2.a("invalid weight; must be greater than zero")
        }
        return fill.then(J.f0_2(true, if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight))
    }
}
