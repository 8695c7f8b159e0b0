/*
 * Sends a device location to the notifications repository in the background, so that
 * location-based notifications follow the user. The companion's enqueue packs latitude and
 * longitude into the work input under private keys, and doWork reads them back with NaN marking an
 * absent value. Each enqueue replaces any pending request under one unique name. Combined with the
 * 30-second initial delay, this means only the latest position from a quick burst of calls gets
 * sent. A failed precondition ends the work for good, while an exception from the repository asks
 * WorkManager to retry.
 */
package com.ixtafen.weeronline.pushnotif

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.ixtafen.weeronline.domain.notifications.NotificationTypesDataSource
import com.ixtafen.weeronline.domain.notifications.NotificationsRepository
import com.ixtafen.weeronline.injection.ListenableWorkerFactory
import com.ixtafen.weeronline.ui.util.hasNotificationPermission
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class UpdateDynamicLocationWorker(
    appContext: Context,
    params: WorkerParameters,
    private val notificationsRepository: NotificationsRepository,
    private val notificationTypesDataSource: NotificationTypesDataSource,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        // NaN is the default so that a missing key can be told apart from any real coordinate; the
        // check on it waits until after the other guards.
        val lat = inputData.getDouble(KEY_LAT, Double.NaN)
        val lon = inputData.getDouble(KEY_LON, Double.NaN)

        // runAttemptCount starts at 0, so the repository call runs at most four times (counts 0 to
        // 3), and a fifth scheduling fails here.
        if (runAttemptCount > 3) {
            Timber.e("UpdateDynamicLocationWorker exhausted attempts; failing")
            return Result.failure()
        }
        if (!applicationContext.hasNotificationPermission()) {
            Timber.i("UpdateDynamicLocationWorker missing notification permission; failing")
            return Result.failure()
        }
        if (notificationTypesDataSource.getNotificationTypesForGpsPlace().isEmpty()) {
            Timber.i("UpdateDynamicLocationWorker no notification types for GPS place; failing")
            return Result.failure()
        }
        if (lat.isNaN() || lon.isNaN()) {
            Timber.w("UpdateDynamicLocationWorker missing lat/lon input; failing")
            return Result.failure()
        }

        // Only an exception thrown by updateDynamicLocation leads to a retry; the guards above
        // return failure, which WorkManager does not reschedule.
        return runCatching {
            val id = withContext(Dispatchers.IO) {
                notificationsRepository.updateDynamicLocation(lat, lon)
            }
            Timber.i("UpdateDynamicLocation success $id ($lat,$lon)")
            Result.success()
        }.getOrElse {
            Timber.e(it, "UpdateDynamicLocation failed; will retry")
            Result.retry()
        }
    }

    interface Factory : ListenableWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): UpdateDynamicLocationWorker
    }

    companion object {
        private const val KEY_LAT = "key_lat"
        private const val KEY_LON = "key_lon"

        fun enqueue(context: Context, lat: Double, lon: Double) {
            val request = OneTimeWorkRequestBuilder<UpdateDynamicLocationWorker>()
                .addTag("update_dynamic_location")
                .setInputData(workDataOf(KEY_LAT to lat, KEY_LON to lon))
                .setConstraints(
                    Constraints(
                        requiredNetworkType = NetworkType.CONNECTED,
                    ),
                )
                .setInitialDelay(30, TimeUnit.SECONDS)
                .build()

            WorkManager.getInstance(context).enqueueUniqueWork(
                "update_dynamic_location",
                ExistingWorkPolicy.REPLACE,
                request,
            )
        }
    }
}
