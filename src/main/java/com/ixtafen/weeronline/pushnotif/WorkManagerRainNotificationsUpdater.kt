/*
 * Implements RainNotificationsUpdater by enqueuing UpdateRainNotificationsWorker with the matching
 * flag. Both methods share one unique work name with REPLACE, so a disable enqueued while an
 * enable is still pending replaces it.
 */
package com.ixtafen.weeronline.pushnotif

import android.content.Context
import androidx.work.WorkManager
import com.ixtafen.weeronline.domain.notifications.RainNotificationsUpdater

internal class WorkManagerRainNotificationsUpdater(private val appContext: Context) : RainNotificationsUpdater {
    override fun enable() {
        UpdateRainNotificationsWorker.enqueue(WorkManager.getInstance(appContext), isEnabled = true)
    }

    override fun disable() {
        UpdateRainNotificationsWorker.enqueue(WorkManager.getInstance(appContext), isEnabled = false)
    }
}
