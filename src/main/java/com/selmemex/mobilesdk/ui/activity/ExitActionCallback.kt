/*
 * Consent callback for saving from the manager that tracks which exit button the screen flags
 * report, then always user-action-complete.
 */
package com.selmemex.mobilesdk.ui.activity

import consent.ConsentError
import event.UserActionEvent
import listener.ConsentCallback
import manager.ForegroundState

internal class ExitActionCallback(
    private val screen: ParentHomeScreen
) : ConsentCallback {
    override fun onConsentResult(success: Boolean, error: ConsentError?) {
        // Exit wins when both flags are set, and with neither set only completion is tracked.
        if (screen.isExitRequested) {
            ForegroundState.trackEvent(UserActionEvent.EXIT_BUTTON_CLICKED)
        } else if (screen.isSaveAndExitShown) {
            ForegroundState.trackEvent(UserActionEvent.SAVE_AND_EXIT_BUTTON_CLICKED)
        }
        ForegroundState.trackEvent(UserActionEvent.USER_ACTION_COMPLETE)
    }
}
