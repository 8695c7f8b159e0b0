/*
 * Turns a boolean state into a Modifier transform that calls ModifierExtensions.applyFlag with the
 * flag fixed to false.
 */
package app.purchase

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import modifiers.ModifierExtensions

class ModifierFalseLambda(
    val state: MutableState<Boolean>
) :Function1<Modifier,Modifier>{
    override fun invoke(modifier: Modifier): Modifier =
        ModifierExtensions.applyFlag(modifier, false, state)
}
