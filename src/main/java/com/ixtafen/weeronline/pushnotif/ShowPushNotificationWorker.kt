/*
 * Shows one incoming push as a system notification in a background job. enqueue packs the push
 * fields into WorkManager input data; doWork then makes sure the general channel exists, reads the
 * fields, builds a launch intent for the startup screen with an optional deeplink, location id and
 * tracking label, and posts the notification under an id taken from this work request's id.
 */
package com.ixtafen.weeronline.pushnotif

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.CoroutineWorker
import timber.log.Timber
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.injection.ListenableWorkerFactory
import com.ixtafen.weeronline.screen.startup.StartupActivity
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ShowPushNotificationWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    @AssistedFactory
    interface Factory : ListenableWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ShowPushNotificationWorker
    }

    override suspend fun doWork(): Result {
        val notificationHelper = NotificationManagerCompat.from(applicationContext)
        val logger = Timber
        logger.i("Showing notification " + inputData)
        val nm = notificationHelper

        // The channel is created once and reused; later runs find it and skip creation, so
        // changing its name or importance here does not reach an existing channel.
        if (nm.getNotificationChannel("wol_general") == null) {
            val notificationChannel = NotificationChannel(
                "wol_general",
                applicationContext.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = applicationContext.getString(R.string.app_name)
            }
            nm.createNotificationChannel(notificationChannel)
        }

        // A missing title falls back to the app name and missing text to an empty string;
        // getString also gives null when the key holds a non-string value.
        val location = inputData.getString("location")
            ?: applicationContext.getString(R.string.app_name)
        val message = inputData.getString("message")
            ?: ""

        val geoid = inputData.getString("geoid")
        // Lowercasing makes the match case-insensitive, so "14Days" maps to the fourteen-days
        // deeplink; an unknown or missing type adds no deeplink extra and the tap only opens the
        // startup screen.
        val type = inputData.getString("type")?.lowercase()
        val trackingLabel = inputData.getString("tracking_label")

        val deeplink = when (type) {
            "14days" -> R.string.deeplink_weather_fourteen_days
            "48hours" -> R.string.deeplink_weather_two_days
            "notification" -> R.string.deeplink_notification_settings
            "splash" -> R.string.deeplink_rain_graph
            else -> null
        }

        // Each extra is added only when its input is present, so the startup screen must handle
        // any of them being absent.
        val intent = StartupActivity.intent(applicationContext, null, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        trackingLabel?.let {
            intent.putExtra("tracking_label", it)
        }
        geoid?.let {
            intent.putExtra("locationId", it)
        }
        deeplink?.let {
            intent.putExtra("deeplink", applicationContext.getString(it))
        }

        // The request code matches the notification id, so each notification gets its own
        // PendingIntent. FLAG_UPDATE_CURRENT then sets its extras to this push's values.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            id.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(applicationContext, "wol_general")
            .apply {
                setSmallIcon(R.drawable.ic_notifications_logo)
                setContentTitle(location)
                setContentText(message)
                setAutoCancel(true)
                setContentIntent(pendingIntent)
                setPriority(NotificationCompat.PRIORITY_HIGH)
            }
            .build()

        // Without notification permission notify throws SecurityException; it is logged and the
        // work still succeeds, so the push is dropped rather than retried.
        try {
            notificationHelper.notify(id.hashCode(), notification)
        } catch (e: SecurityException) {
            Timber.e(e, "Notification permission missing – could not show notification")
        }

        return Result.success()
    }

    companion object {
        /**
         * Each call creates a new request with a new id, so each push becomes its own notification
         * instead of replacing the previous one.
         */
        fun enqueue(context: Context, data: Map<String, Any>) {
            val dataBuilder = Data.Builder()

            dataBuilder.putAll(data)

            val input = dataBuilder.build()

            val workRequest = OneTimeWorkRequestBuilder<ShowPushNotificationWorker>()
                .addTag("show_push_notification")
                .setInputData(input)
                .build()

            val workManager = WorkManager.getInstance(context)
            workManager.enqueue(listOf(workRequest))
        }
    }
}
