/*
 * Keeps the server-side push subscription in line with the system notification permission in a
 * delayed background job. enqueue schedules one unique request that waits ten minutes and for a
 * network; doWork then subscribes when permission is granted or unsubscribes otherwise, and maps
 * the boolean outcome to success or retry, giving up after repeated attempts.
 */
package com.ixtafen.weeronline.pushnotif

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.ixtafen.weeronline.domain.notifications.subscription.usecases.SubscribeNotificationsUseCase
import com.ixtafen.weeronline.domain.notifications.subscription.usecases.UnsubscribeAllNotificationsUseCase
import com.ixtafen.weeronline.injection.ListenableWorkerFactory
import com.ixtafen.weeronline.ui.util.hasNotificationPermission
import timber.log.Timber
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit

class SyncNotificationsWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val subscribeNotifications: SubscribeNotificationsUseCase,
    private val unsubscribeNotifications: UnsubscribeAllNotificationsUseCase,
) : CoroutineWorker(appContext, params) {

    @AssistedFactory
    interface Factory : ListenableWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): SyncNotificationsWorker
    }

    /**
     * The permission is checked on each call, so a retry picks subscribe or unsubscribe from the
     * permission state at that moment; doWork runs the returned function.
     */
    fun pickSyncAction(): suspend () -> Boolean =
        if (applicationContext.hasNotificationPermission()) {
            Timber.i("Notifications allowed → subscribing")
            subscribeNotifications::invoke
        } else {
            Timber.i("Notifications NOT allowed → unsubscribing")
            unsubscribeNotifications::invoke
        }

    override suspend fun doWork(): Result {
        // runAttemptCount starts at 0, so attempts 0 to 3 run, and the fifth attempt, with count
        // 4, fails without calling either use case.
        if (runAttemptCount > 3) {
            Timber.e("Exceeded max retry attempts: $runAttemptCount")
            return Result.failure()
        }

        // A thrown exception is logged and turned into false, so both errors and a false result
        // lead to retry.
        return runCatching {
            pickSyncAction().invoke()
        }.onFailure { throwable ->
            Timber.e(throwable, "SyncNotificationsWorker failed, will retry")
        }.getOrDefault(false)
            .let {
                if (it) {
                    Timber.i("SyncNotificationsWorker work succeed")
                    Result.success()
                } else {
                    Timber.e("SyncNotificationsWorker work failed → retrying")
                    Result.retry()
                }
            }
    }

    companion object {
        const val UNIQUE_NAME = "subscribe_notifications"

        /**
         * With REPLACE, a new call cancels a pending request and starts the ten-minute delay over,
         * so quick repeated calls end in one sync after the last one.
         */
        fun enqueue(workManager: WorkManager) {
            // Enqueues the request as unique work under UNIQUE_NAME
            workManager.enqueueUniqueWork(UNIQUE_NAME, ExistingWorkPolicy.REPLACE, listOf(buildRequest()))
        }

        fun buildRequest(): OneTimeWorkRequest {
            return OneTimeWorkRequestBuilder<SyncNotificationsWorker>()
                .setConstraints(
                    Constraints(
                        requiredNetworkType = NetworkType.CONNECTED
                    )
                )
                .setInitialDelay(10, TimeUnit.MINUTES)
                .build()
        }
    }
}
