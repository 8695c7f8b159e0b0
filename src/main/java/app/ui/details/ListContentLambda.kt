/*
 * Restart lambda that redraws ListContent with the captured state, owner, enabled flag, entries,
 * selected entry and onSelect callback. It ignores the changed argument and sends changedFlags,
 * with bit 0 set, through k_2.E.
 */
package app.ui.details

import androidx.compose.runtime.Composer
import app.billing.packages.PackageEntry
import app.paywall.PackageOwner
import app.paywall.config.PaywallConfig
import kotlin.jvm.internal.k_2

class ListContentLambda(
    val state: PaywallConfig.State, val owner: PackageOwner,
    val enabled: Boolean, val entries: ArrayList<PackageEntry>,
    val selectedEntry: PackageEntry, val onSelect: Function1<PackageEntry, Unit>,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ListContent(state, owner, enabled, entries, selectedEntry, onSelect, composer, k_2.E(changedFlags or 1))
    }
}
