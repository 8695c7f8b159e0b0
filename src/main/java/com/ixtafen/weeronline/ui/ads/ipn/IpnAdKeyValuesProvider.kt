/*
 * Exposes one placement's targeting key-values through PaywallStateHolder, fetching a fresh
 * IpnAdTargeting from the lambda on every call.
 */
package com.ixtafen.weeronline.ui.ads.ipn

import keyvalues.PaywallStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class IpnAdKeyValuesProvider(
    private val placement: IpnAdPlacement,
    private val targeting: () -> IpnAdTargeting,
) : PaywallStateHolder {
    override val name = "IpnAdKeyValuesProvider"

    override suspend fun keyValues(): Map<String, String> {
        // Runs the targeting on the main dispatcher, without a dispatch if the caller is already
        // on it.
        return withContext(Dispatchers.Main.immediate) {
            targeting().keyValues(placement)
        }
    }
}
