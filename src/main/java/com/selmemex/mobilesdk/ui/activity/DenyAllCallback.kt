/*
 * Consent callback for deny-all that ignores success and error and always tracks the deny-all
 * click, then user-action-complete.
 */
package com.selmemex.mobilesdk.ui.activity

import consent.ConsentError
import event.UserActionEvent
import listener.ConsentCallback
import manager.ForegroundState

internal class DenyAllCallback : ConsentCallback {
    override fun onConsentResult(success: Boolean, error: ConsentError?) {
        with(ForegroundState) {
            trackEvent(UserActionEvent.DENY_ALL_BUTTON_CLICKED)
            trackEvent(UserActionEvent.USER_ACTION_COMPLETE)
        }
    }
}
