// Stand-in for the shared IPN ads kit's service locator (the kit's core is not in the tree or a registry): it keeps the scopes that switch ads off; no ad is served either way.
package locator

import adkit.AdsConfig
import adkit.AdsScope
import kotlinx.coroutines.flow.MutableStateFlow

class ServiceLocator(config: AdsConfig) {
    /** The scopes that have switched ads off; none at first. */
    val blockers = MutableStateFlow(emptySet<AdsScope>())
}
