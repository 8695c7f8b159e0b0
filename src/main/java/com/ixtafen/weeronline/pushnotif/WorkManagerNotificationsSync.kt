/*
 * Implements NotificationsSync by enqueuing SyncNotificationsWorker on the app's WorkManager
 * instance; sync returns without waiting for the work to run.
 */
package com.ixtafen.weeronline.pushnotif

import android.content.Context
import androidx.work.WorkManager
import com.ixtafen.weeronline.domain.notifications.NotificationsSync

internal class WorkManagerNotificationsSync(private val appContext: Context) : NotificationsSync {
    override fun sync() {
        SyncNotificationsWorker.enqueue(WorkManager.getInstance(appContext))
    }
}
