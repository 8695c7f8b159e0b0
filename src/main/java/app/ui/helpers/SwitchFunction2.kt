/*
 * Groups several two-argument callbacks in one class, chosen by kind, with target cast to what
 * each branch needs. Kind 0 turns a size and layout direction into an offset, kinds 1 to 4 take a
 * Composer and an Int and emit composable content, and all remaining kinds take a V0.u_2 and a
 * Float. Kind 3 wraps kind 2 of ScreenContentLambda for the same SunFragment inside Theme.
 */
package app.ui.helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import app.ui.SearchTextField
import com.ixtafen.weeronline.screen.details.sun.SunFragment
import com.ixtafen.weeronline.styles.Theme
import com.ixtafen.weeronline.ui.screens.search.SearchGpsItem
import com.ixtafen.weeronline.ui.screens.sun.sunHoursLabel

/**
 * Two-argument callback whose behaviour is chosen by [kind].
 */
class SwitchFunction2(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : Function2<Any?, Any?, Any?> {
    /**
     * The first argument is dropped; kind and target pass through unchanged.
     */
    constructor(unused: Int, kind: Int, target: Any?) : this(kind, target)

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val target = this.target
        when (kind) {
            0 -> {
                val size = p1 as IntSize
                val layoutDirection = p2 as LayoutDirection
                // Unlike ScreenContentLambda's kind 0, the layout direction reaches align, so
                // right-to-left layouts can get a different x.
                val width = size.width
                // Horizontally aligned position within the width, at y = 0
                return IntOffset((target as Alignment.Horizontal).align(0, width, layoutDirection), 0)
            }
            1 -> {
                val composer = p1 as Composer
                p2 as Int
                // Changed flags for the restarted composable call
                val changed = kotlin.jvm.internal.k_2.E(1)
                SearchTextField(target as d0.r0_2, composer, changed)
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                p2 as Int
                val changed = kotlin.jvm.internal.k_2.E(1)
                sunHoursLabel(target as String, composer, changed)
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val companion = SunFragment.Companion
                // The second argument is false only when the low two bits of flags equal 2; when u
                // returns false, N is called and Theme is not emitted.
                if (composer.u(flags and 1, (flags and 3) != 2)) {
                    Theme(
                        false,
                        null,
                        t0.g_2.c(1743861973, ScreenContentLambda(2, target as SunFragment), composer),
                        composer,
                        384,
                        3
                    )
                } else {
                    composer.N()
                }
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                p2 as Int
                val changed = kotlin.jvm.internal.k_2.E(1)
                SearchGpsItem(target as Modifier.Companion, composer, changed)
                return Unit
            }
            else -> {
                val change = p1 as V0.u_2
                // The Float argument is only cast and otherwise ignored, and the low 32 bits of
                // change.c are never read.
                p2 as Float
                // x coordinate: the high 32 bits of the packed position
                val x = Float.fromBits((change.c shr 32).toInt())
                (target as Ge.c_2).invoke(x)
                return Unit
            }
        }
    }
}
