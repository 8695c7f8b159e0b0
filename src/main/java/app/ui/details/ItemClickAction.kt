/*
 * Click handler. It first passes the entry's info to syncPackageIfChanged and then calls
 * notifyChanged for the item, so the notification comes after the sync.
 */
package app.ui.details

import app.model.PackageInfo
import app.paywall.PackageOwner
import app.paywall.PaywallConfig

class ItemClickAction(
    private val presenter: PackageOwner,
    private val state: PaywallConfig.Section.Item,
    private val item: PackageInfo.Option,
    private val actions: PackageInfo.Entry,
) : () -> Unit {
    override fun invoke() {
        val newInfo = actions.info
        syncPackageIfChanged(presenter, state, item, newInfo)
        presenter.notifyChanged(item)
    }
}
