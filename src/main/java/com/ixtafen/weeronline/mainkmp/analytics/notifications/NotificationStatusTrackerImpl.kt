package com.ixtafen.weeronline.mainkmp.analytics.notifications

import analytics.properties.NotificationStatusProperty
import co.touchlab.kermit.Logger
import dalvatia.network.analytics.AnalyticsManager
import dalvatia.network.analytics.setUserProperty
import dalvatia.network.analytics.properties.NotificationStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Implementation of [NotificationStatusTracker]. Computes the overall
 * `notification_status` from the OS notification permission and the
 * notification subscription state, and reports it through [AnalyticsManager].
 *
 * ## Serialization
 *
 * All evaluations run while holding a coroutine mutex so overlapping calls
 * cannot reorder status writes.
 */
class NotificationStatusTrackerImpl(
    private val store: NotificationStatusStore,
    private val analyticsManager: AnalyticsManager,
    private val permissionChecker: NotificationPermissionChecker,
    private val scope: CoroutineScope,
    private val logger: Logger,
    private val subscriptionChecker: () -> NotificationSubscriptionChecker,
    private val subscriptionDispatcher: CoroutineDispatcher,
) : NotificationStatusTracker {

    /**
     * A refusal with no prompt shown and none recorded still counts as a prompt. Example:
     * granted=false, promptShown=false on a fresh store gives UserDenied. The same call after a
     * prompt was recorded falls through to refresh().
     */
    override fun onAppPromptResult(granted: Boolean, promptShown: Boolean) {
        // The prompt counts as shown when it was displayed now, or when a
        // refusal arrives before any prompt had been recorded.
        val promptCounted = promptShown || !granted && !store.hasPromptBeenShown
        if (promptCounted) {
            // This is set before refresh() so the evaluation it launches reads the updated flag.
            store.hasPromptBeenShown = true
        }
        // UserDenied is written directly, without asking the OS for its state.
        if (!granted && promptCounted) {
            // A declined prompt is a deliberate user denial.
            scope.launch { evaluationMutex.withLock { updateStatus(NotificationStatus.UserDenied) } }
            return
        }
        refresh()
    }

    override fun refresh() {
        // Returns at once; the status is written later, inside scope.
        scope.launch { evaluate() }
    }

    // Serializes evaluations so overlapping refreshes cannot reorder writes.
    private val evaluationMutex = Mutex()

    /**
     * The lock is held across the dispatcher switch in hasActiveSubscription, so the next
     * evaluation cannot start until this one has written.
     */
    private suspend fun evaluate() = evaluationMutex.withLock {
        val status = when (permissionChecker.osStatus()) {
            OsNotificationPermission.Granted -> {
                // The subscription is checked only when the OS allows notifications.
                if (hasActiveSubscription()) NotificationStatus.Enabled else NotificationStatus.Disabled
            }
            OsNotificationPermission.Denied -> {
                // The OS blocks notifications. Keep a prior user denial
                // visible, otherwise report it as disabled by the system.
                if (store.lastStatus == NotificationStatus.UserDenied) {
                    NotificationStatus.UserDenied
                } else {
                    NotificationStatus.OsDenied
                }
            }
            OsNotificationPermission.NotDetermined -> NotificationStatus.NotSet
        }
        updateStatus(status)
    }

    private suspend fun hasActiveSubscription(): Boolean = withContext(subscriptionDispatcher) {
        // A new checker is obtained from the factory on every evaluation.
        subscriptionChecker().hasActiveSubscription()
    }

    /**
     * Central status mutation point. Writes `notification_status` only when
     * the computed value changes.
     */
    private fun updateStatus(status: NotificationStatus) {
        // Unchanged values are dropped, so repeated refreshes log nothing to analytics.
        if (status == store.lastStatus) return
        store.lastStatus = status
        logger.i { "Setting notification_status ${status.value}" }
        analyticsManager.setUserProperty(NotificationStatusProperty(status))
    }
}
