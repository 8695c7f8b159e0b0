package com.ixtafen.weeronline.mainkmp.analytics.notifications

/**
 * Tracks the notification status and the result of the app's permission prompt.
 */
interface NotificationStatusTracker {

    fun onAppPromptResult(granted: Boolean, promptShown: Boolean)

    /**
     * Called once at startup and again on each foreground event.
     */
    fun refresh()
}
