/*
 * Sends interaction data to the owner when the store package id changes. The data carries the
 * incoming, current and default store packages.
 */
package app.ui.details

import app.billing.packages.PackageInfo2
import app.paywall.PackageOwner
import app.paywall.config.PaywallConfig
import app.util7.AppUtils

// Notifies the owner only when the selected package differs from the given one.
fun syncPackageIfChanged(
    owner: PackageOwner, state: PaywallConfig.State,
    packageInfo: PackageInfo2, defaultPackageInfo: PackageInfo2,
) {
    val current: PackageInfo2? = state.selectedPackage.value
    val currentPackage = current?.storePackage
    val currentId: String? = currentPackage?.a
    val incomingPackage = packageInfo.storePackage
    // A null current selection gives a null id, so any non-null incoming id triggers a dispatch.
    // This function never writes state.selectedPackage.
    if (currentId == incomingPackage.a) return
    val data = AppUtils.buildInteractionData(
        null, incomingPackage, currentPackage, defaultPackageInfo.storePackage,
    )
    owner.dispatch(data)
}

/**
 * The configuration's defaultPackage() supplies the default store package.
 */
fun syncPackageWithDefault(
    owner: PackageOwner, state: PaywallConfig.State,
    packageInfo: PackageInfo2,
) { syncPackageIfChanged(owner, state, packageInfo, state.configuration.packages.defaultPackage()) }
