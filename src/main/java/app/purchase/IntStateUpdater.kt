/*
 * Two small callbacks live here: one copies a pair of optional ints into min and max state
 * holders, the other draws ComponentViews.LinkContent with a stored link color and modifier.
 */
package app.purchase

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.k_2
import style.LinkColor
import views.ComponentViews

class IntStateUpdater(
    val minState: MutableIntState,
    val maxState: MutableIntState) : Function2<Int?, Int?, Unit> {
        // Only positive values are written to the states.
        override fun invoke(num: Int?, num2: Int?) {
            // Null, zero and negative inputs become null and leave the state unchanged, so (0, 5)
            // keeps minState and sets maxState to 5.
            val num3 = if (num == null || num <= 0) null else num
            if (num3 != null) {
                minState.intValue = num3
            }
            val num4 = if (num2 == null || num2 <= 0) null else num2
            if (num4 != null) {
                maxState.intValue = num4
            }
        }
    }

class LuContentUpdater(
    val selectedLinkColor: LinkColor,
    val modifier: Modifier.Companion,
    changedFlags: Int
) : Function2<Composer,Int,Unit> {

    /**
     * The incoming int is ignored, and LinkContent always gets k_2.E(1).
     */
    override fun invoke(composer: Composer, int: Int) {

        val i = k_2.E(1)

        ComponentViews.LinkContent(selectedLinkColor, modifier, composer, i)
    }
}
