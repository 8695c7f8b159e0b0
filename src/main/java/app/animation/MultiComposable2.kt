/*
 * Wraps a composable call as a Function2 of Composer and changed flags, with kind set by which
 * public constructor is used.
 */
package app.animation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer

// Composes either a transition or an [M.O_2] item, chosen by [kind].
class MultiComposable2 private constructor(
    val kind: Int,
    val source: Any,
    val arg: Any?,
    val bits: Int
) : Function2<Composer, Int, Unit> {

    constructor(bits: Int, source: M.O_2, arg: Any?) : this(1, source, arg, bits)

    constructor(source: Transition<*>, arg: Any?, bits: Int) : this(0, source, arg, bits)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // bits is always passed on with its lowest bit set.
            0 -> (source as Transition<Any?>).a(arg, composer, kotlin.jvm.internal.k_2.E(bits or 1))
            else -> {
                // For changed 2 the second argument is false, for changed 3 it is true; when u
                // returns false the item is not composed and composer.N() runs instead.
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    (source as M.O_2).g(bits, arg, composer, 0)
                } else {
                    composer.N()
                }
            }
        }
    }
}
