/*
 * Saves the given consent data and type with manager origin, passing an ExitActionCallback on the
 * same screen to track the exit events.
 */
package com.selmemex.mobilesdk.ui.activity

import com.selmemex.mobilesdk.model.ConsentData
import com.selmemex.mobilesdk.model.EventOrigin
import manager.ForegroundState

internal class SaveAndExitConsent(
    private val data: ConsentData,
    private val consentType: Int,
    private val screen: ParentHomeScreen
) {
    fun run() {
        ForegroundState.saveConsent(
            ExitActionCallback(screen),
            data,
            consentType,
            EventOrigin.MANAGER
        )
    }
}
