/*
 * This is the true counterpart: it turns a boolean state into a Modifier transform that calls
 * ModifierExtensions.applyFlag with true.
 */
package app.purchase

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import modifiers.ModifierExtensions

class ModifierTrueLambda(val state: MutableState<Boolean>) : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier {
        return ModifierExtensions.applyFlag(modifier, true, this.state)
    }
}
