/*
 * Registers the device for push notifications as WorkManager work. The worker takes a token from
 * its input data or from Firebase, builds a device through RegisterDeviceGenerator, and sends it
 * with NotificationsRepository. It then saves the returned server id as an analytics user
 * property. enqueue schedules it as unique work named "update_firebase_token", waiting 30 seconds
 * and needing a network connection, with a SyncNotificationsWorker request chained after it.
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
import androidx.work.workDataOf
import com.google.firebase.messaging.FirebaseMessaging
import com.ixtafen.weeronline.domain.notifications.NotificationsRepository
import com.ixtafen.weeronline.injection.ListenableWorkerFactory
import analytics.properties.NotificationServerIdProperty
import timber.log.Timber
import dalvatia.network.analytics.AnalyticsManager
import dalvatia.network.analytics.setUserProperty
import kotlinx.coroutines.tasks.await
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class NotificationRegisterDeviceWorker(
    appContext: Context,
    params: WorkerParameters,
    private val notificationsRepository: NotificationsRepository,
    private val registerDeviceGeneratorFactory: RegisterDeviceGenerator.Factory,
    private val analyticsManager: AnalyticsManager
) :
    CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        // Give up after repeated attempts
        if (runAttemptCount > 3) {
            // runAttemptCount starts at 0, so the run at count 4 fails at once and registration is
            // tried at most four times.
            return Result.failure()
        }

        val token: String? = fetchToken()
        // Covers both a failed Firebase fetch, which gives null, and a blank token passed as
        // input; an empty input token skips the Firebase fetch.
        if (token.isNullOrBlank()) {
            Timber.w("Notification registerDevice missing token input; will retry")
            return Result.retry()
        }
        return try {
            Timber.i("Notification registerDevice token $token")
            val device = registerDeviceGeneratorFactory.create(token).build()
            val serverId = notificationsRepository.registerDevice(device)
            Timber.i("Notification registerDevice success $serverId")
            // The user property is set only after the repository returns a server id.
            analyticsManager.setUserProperty(NotificationServerIdProperty(serverId))
            Result.success()
        } catch (cancellation: CancellationException) {
            // Rethrown so that cancelling the work is not caught by the Throwable branch and
            // turned into a retry.
            throw cancellation
        } catch (error: Throwable) {
            Timber.e(error, "Notification registerDevice failed, will retry")
            Result.retry()
        }
    }

    /** Returns the token passed as input, else the Firebase token; null when fetching fails. */
    private suspend fun fetchToken(): String? {
        // A null token given to enqueue is stored as null, so getString returns null here and the
        // Firebase token is fetched instead.
        val inputToken = inputData.getString("key_firebase_token")
        if (inputToken != null) {
            return inputToken
        }
        // Any exception while fetching becomes null, which doWork treats as a retry.
        return runCatching {
            Timber.i("Notification registerDevice fetching Firebase token")
            FirebaseMessaging.getInstance().token.await()
        }.getOrNull()
    }

    companion object {
        fun enqueue(
            context: Context,
            token: String? = null,
            existingWorkPolicy: ExistingWorkPolicy = ExistingWorkPolicy.KEEP
        ) {
            val workManager = WorkManager.getInstance(context)

            // The tag and the unique work name share the same string.
            val request: OneTimeWorkRequest =
                OneTimeWorkRequestBuilder<NotificationRegisterDeviceWorker>()
                    .addTag("update_firebase_token")
                    .setInputData(workDataOf("key_firebase_token" to token))
                    .setConstraints(
                        Constraints(
                            requiredNetworkType = NetworkType.CONNECTED,
                            requiresCharging = false,
                            requiresDeviceIdle = false,
                            requiresStorageNotLow = false,
                            requiresBatteryNotLow = false
                        )
                    )
                    .setInitialDelay(30, TimeUnit.SECONDS)
                    .build()

            // With the default KEEP policy, a pending chain of this name is left as it is and the
            // new request is dropped. SyncNotificationsWorker runs only after this work succeeds.
            workManager.beginUniqueWork(
                "update_firebase_token",
                existingWorkPolicy,
                listOf(request)
            ).then(listOf(SyncNotificationsWorker.buildRequest())).enqueue()
        }
    }

    interface Factory : ListenableWorkerFactory {
        /**
         * Narrows the return type so the factory always builds this worker.
         */
        override fun create(appContext: Context, params: WorkerParameters): NotificationRegisterDeviceWorker
    }
}
