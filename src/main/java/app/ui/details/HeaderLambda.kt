/*
 * Restart lambda that redraws Header from the captured state and owner. It passes changedFlags,
 * with bit 0 set, through k_2.E.
 */
package app.ui.details

import androidx.compose.runtime.Composer
import app.paywall.PackageOwner
import app.paywall.config.PaywallConfig
import kotlin.jvm.internal.k_2

class HeaderLambda(
    val state: PaywallConfig.State, val owner: PackageOwner,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) { Header(state, owner, composer, k_2.E(changedFlags or 1)) }
}
