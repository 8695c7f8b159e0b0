/*
 * Wraps onSelect and forwards every entry it receives to that callback unchanged.
 */
package app.ui.details

import app.billing.packages.PackageEntry

class ClickForwarder(val onSelect: Function1<PackageEntry, Unit>) : Function1<PackageEntry, Unit> {
    override fun invoke(entry: PackageEntry) { onSelect.invoke(entry) }
}
