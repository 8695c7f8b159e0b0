/*
 * Behaviour is chosen by type: 0 calls toggleOn(false, target) on a Modifier argument, and any
 * other value reports whether the string argument is missing from target's excluded keys.
 */
package app.paywall.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.keys.ExcludedKeys
import app.modifiers.toggleOn

internal class ConditionalLambda(private val type: Int, private val target: Any) : Function1<Any?, Any> {
    override fun invoke(arg: Any?): Any = when (type) {
        0 -> (arg as Modifier).toggleOn(false, target as MutableState<*>)
        else -> !(target as ExcludedKeys).keys().contains(arg as String)
    }
}
