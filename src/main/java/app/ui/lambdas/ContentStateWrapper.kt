package app.ui.lambdas

import androidx.compose.runtime.Composer
import app.store.PackageOwner
import app.store.PaywallConfig

class ContentStateWrapper(
    private val state: PaywallConfig.Section.State,
    private val item: PackageOwner,
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((changed and 3) == 2 && composer.j()) {
            composer.N()
        } else {
            // Passes 0 instead of changed, so the callee gets no change bits from this caller.
            ComposableContent.stateContent(state, item, composer, 0)
        }
    }
}
