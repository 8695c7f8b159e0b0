/*
 * Applies the user's rain-notification setting in the background by calling enable or disable on
 * RainNotificationsHandler. The companion builds a request carrying the flag and enqueues it under
 * UNIQUE_NAME with REPLACE. A pending request is therefore dropped in favour of a newer one, and
 * only the latest choice is applied.
 */
package com.ixtafen.weeronline.pushnotif

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.ixtafen.weeronline.injection.ListenableWorkerFactory
import timber.log.Timber

class UpdateRainNotificationsWorker(
    appContext: Context,
    params: WorkerParameters,
    private val handler: RainNotificationsHandler,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        return runCatching {
            // A missing flag reads as false, so input without the key disables rain notifications.
            val isEnabled = inputData.getBoolean(KEY_RAIN_ENABLED, false)
            if (isEnabled) handler.enable() else handler.disable()
            Result.success()
        }.getOrElse {
            Timber.e(it, "UpdateRainNotificationsWorker failed")
            // Any exception from the handler is retried rather than failed, so the setting stays
            // pending until a run completes without throwing.
            Result.retry()
        }
    }

    interface Factory : ListenableWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): UpdateRainNotificationsWorker
    }

    companion object {
        const val UNIQUE_NAME = "update_rain_notifications"
        private const val KEY_RAIN_ENABLED = "rain_enabled"

        fun buildRequest(isEnabled: Boolean): OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<UpdateRainNotificationsWorker>()
                .setInputData(workDataOf(KEY_RAIN_ENABLED to isEnabled))
                .build()

        fun enqueue(workManager: WorkManager, isEnabled: Boolean) {
            workManager.enqueueUniqueWork(
                UNIQUE_NAME,
                ExistingWorkPolicy.REPLACE,
                buildRequest(isEnabled),
            )
        }
    }
}
