/*
 * Starts deny-all for the given consent id with manager origin, and DenyAllCallback tracks the
 * click events afterwards.
 */
package com.selmemex.mobilesdk.ui.activity

import com.selmemex.mobilesdk.model.EventOrigin
import manager.ForegroundState

internal class UserClickedDeny(
    private val consentId: Int
) {
    fun run() {
        ForegroundState.denyAll(
            DenyAllCallback(),
            consentId,
            EventOrigin.MANAGER
        )
    }
}
