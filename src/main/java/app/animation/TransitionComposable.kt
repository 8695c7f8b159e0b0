/*
 * Adapts a captured transition, its state, content, modifier and options into a restartable
 * Composer callback that calls the transition composable again with the captured values.
 */
package app.animation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class TransitionComposable(
    val transition: Transition<*>,
    val transitionState: Transition<*>.c_2<*, *>,
    val content: Any?,
    val modifier: Any?,
    val options: TransitionOptions,
    val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        // Sets the lowest bit of the captured flags before passing them through
        // updateChangedFlags, so the repeated call gets updated flags instead of the raw ones.
        val i = updateChangedFlags(flags or 1)
        androidx.compose.animation.core.a_2.a(transition, transitionState, content, modifier, options, p0, i)
    }

}
