/*
 * Starts accept-all for the given consent id with manager origin, and AcceptAllCallback tracks the
 * click events afterwards.
 */
package com.selmemex.mobilesdk.ui.activity

import com.selmemex.mobilesdk.model.EventOrigin
import manager.ForegroundState

internal class UserClickedAccept(
    private val consentId: Int
) {
    fun run() {
        ForegroundState.acceptAll(
            AcceptAllCallback(),
            consentId,
            EventOrigin.MANAGER
        )
    }
}
