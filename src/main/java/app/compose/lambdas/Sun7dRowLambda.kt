/*
 * Keeps every argument of a Sun7dRow call so invoke can repeat it with a new composer.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.screens.sun.Sun7dRow
import com.ixtafen.weeronline.ui.screens.sun.Sun7dRowState
import kotlin.jvm.internal.k_2

class Sun7dRowLambda(
    val state: Sun7dRowState,
    val onClick: Function0<kotlin.Unit>,
    val modifier: Modifier,
    val enabled: Boolean,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Bit 0 of changedFlags is set before k_2.E, so 4 becomes 5 and 5 stays 5. defaultFlags is
        // passed unchanged.
        Sun7dRow(state, onClick, modifier, enabled, composer, k_2.E(changedFlags or 1), defaultFlags)
    }
}
