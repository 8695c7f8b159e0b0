/*
 * Holds a section state, an owner and an enabled flag, and renders them through
 * ComposableContent.stateWithFlag when composed.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composer
import app.store.PackageOwner
import app.store.PaywallConfig
import kotlin.jvm.internal.k_2

class ContentWrapper(
    private val state: PaywallConfig.Section.State,
    private val item: PackageOwner,
    private val enabled: Boolean,
    private val flags: Int,
) : (Composer, Int) -> Unit {

    /**
     * The changed argument goes unused; the last argument is always the captured flags with bit 0
     * set, through k_2.E.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) : Unit = ComposableContent.stateWithFlag(state, item, enabled, composer, k_2.E(flags or 1))
}
