/*
 * Handles the global vendor list result. On success it sets its flag, then stores and saves the
 * list, and refreshes the screen if the configuration has already loaded. It shares both flags
 * with ConfigurationCallback, so whichever result arrives second triggers the refresh.
 */
package com.selmemex.mobilesdk.ui.activity

import com.selmemex.mobilesdk.model.VendorList
import consent.ConsentError
import kotlin.jvm.internal.Ref
import listener.VendorListListener
import logging.Logger2
import manager.AppConfigStore

internal class VendorListCallback(
    private val vendorListLoaded: Ref.BooleanRef,
    private val configLoaded: Ref.BooleanRef,
    private val screen: ParentHomeScreen
) : VendorListListener {
    override fun onVendorListResult(globalVendorList: VendorList?, error: ConsentError?) {
        if (globalVendorList != null) {
            vendorListLoaded.element = true
            AppConfigStore.setVendorList(globalVendorList)
            AppConfigStore.saveVendorList()
            // Refresh only once the configuration has arrived as well
            if (configLoaded.element) {
                screen.runRefreshLayout()
            }
        } else {
            // A null list leaves the flag false, so a later configuration result will not refresh.
            Logger2.error(this, "Get globalVendorList error: $error")
        }
    }
}
