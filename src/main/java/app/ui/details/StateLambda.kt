/*
 * Restart lambda that redraws SingleColumn with the captured state, owner, enabled flag and
 * modifier. It ignores the changed argument and passes changedFlags, with bit 0 set, through
 * k_2.E.
 */
package app.ui.details

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.paywall.PackageOwner
import app.paywall.config.PaywallConfig
import kotlin.jvm.internal.k_2

class StateLambda(
    val state: PaywallConfig.State, val owner: PackageOwner,
    val enabled: Boolean, val modifier: Modifier, val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        SingleColumn(state, owner, enabled, modifier, composer, k_2.E(changedFlags or 1))
    }
}
