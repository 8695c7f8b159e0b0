/*
 * Holds a section state and an owner, and renders them through ComposableContent.stateContent when
 * composed.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composer
import app.store.PackageOwner
import app.store.PaywallConfig
import kotlin.jvm.internal.k_2

class ItemContentWrapper(
    private val state: PaywallConfig.Section.State,
    private val item: PackageOwner,
    private val flags: Int,
) : (Composer, Int) -> Unit {

    /**
     * Passes the captured flags with bit 0 set through k_2.E; changed is not read.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) : Unit = ComposableContent.stateContent(state, item, composer, k_2.E(flags or 1))
}
