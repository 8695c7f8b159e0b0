package com.ixtafen.weeronline.mainkmp.analytics.notifications

/**
 * Reports whether there is an active notification subscription. The tracker
 * calls it on a dedicated dispatcher.
 */
fun interface NotificationSubscriptionChecker {
    /**
     * Called once per evaluation, only when the OS permission is granted.
     */
    fun hasActiveSubscription(): Boolean
}
