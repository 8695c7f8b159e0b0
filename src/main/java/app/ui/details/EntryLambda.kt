/*
 * Restart lambda that redraws EntryContent for one captured entry and state. The changed argument
 * is unused, and changedFlags or 1 goes through k_2.E.
 */
package app.ui.details

import androidx.compose.runtime.Composer
import app.billing.packages.PackageEntry
import app.paywall.config.PaywallConfig
import kotlin.jvm.internal.k_2

class EntryLambda(
    val state: PaywallConfig.State, val entry: PackageEntry,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        EntryContent(state, entry, composer, k_2.E(changedFlags or 1))
    }
}
