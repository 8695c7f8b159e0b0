/*
 * Sets the notification server id as an analytics user property when a device id is present,
 * refreshes the notification status tracker at once, then launches a coroutine in the given scope
 * that refreshes it again on each foreground lifecycle event.
 */
package com.ixtafen.weeronline.mainkmp.analytics.notifications

import analytics.properties.NotificationServerIdProperty
import com.ixtafen.weeronline.mainkmp.appcore.lifecycle.AppLifecycle
import com.ixtafen.weeronline.mainkmp.appcore.lifecycle.AppLifecycleEvent
import com.ixtafen.weeronline.mainkmp.startup.StartupTask
import dalvatia.network.analytics.AnalyticsManager
import dalvatia.network.analytics.setUserProperty
import dalvatia.network.notifications.NotificationDeviceId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Reports the notification device id and refreshes the notification status on startup
 * and whenever the app comes to the foreground.
 */
class NotificationAnalyticsStartupTask(
    private val notificationStatusTracker: NotificationStatusTracker,
    private val notificationDeviceId: NotificationDeviceId,
    private val analyticsManager: AnalyticsManager,
    private val appLifecycle: AppLifecycle,
    private val scope: CoroutineScope,
) : StartupTask {

    override fun invoke() {
        // When the device id is null, no user property is set and startup continues.
        notificationDeviceId.value?.let {
            val property = NotificationServerIdProperty(it)
            analyticsManager.setUserProperty(property)
        }
        notificationStatusTracker.refresh()

        // Each invoke starts its own collector, which lives until the scope is cancelled.
        scope.launch {
            appLifecycle.appLifecycleEvent
                .filter { it == AppLifecycleEvent.OnForeground }
                .collect { notificationStatusTracker.refresh() }
        }
    }
}
