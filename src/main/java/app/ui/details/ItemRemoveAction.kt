/*
 * Remove handler. It calls syncPackageWithDefault with the presenter, state and item, and only
 * then notifies the presenter that the item changed.
 */
package app.ui.details

import app.model.PackageInfo
import app.paywall.PackageOwner
import app.paywall.PaywallConfig

class ItemRemoveAction(
    private val presenter: PackageOwner,
    private val state: PaywallConfig.Section.Item,
    private val item: PackageInfo.Option,
) : () -> Unit {
    override fun invoke() {
        syncPackageWithDefault(presenter, state, item)
        presenter.notifyChanged(item)
    }
}
