/*
 * Receives Firebase Cloud Messaging callbacks and turns them into local work. A data message
 * containing config_stale only sets the WOL_RC_STALE preference, and every other message is passed
 * to ShowPushNotificationWorker. A new token is registered through
 * NotificationRegisterDeviceWorker, and the ImportantAlerts topic subscription is renewed when
 * weather alarms are enabled.
 */
package com.ixtafen.weeronline.pushnotif

import androidx.preference.PreferenceManager
import androidx.work.ExistingWorkPolicy
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ixtafen.weeronline.data.persistence.NotificationType
import com.ixtafen.weeronline.data.repository.UserRepository
import dagger.android.AndroidInjection
import javax.inject.Inject
import timber.log.Timber

class WolFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Timber.i("onMessageReceived notification: ${message.notification?.title}")
        if (message.data.containsKey("config_stale")) {
            PreferenceManager.getDefaultSharedPreferences(this)
                .edit()
                .putBoolean("WOL_RC_STALE", true)
                .apply()
        } else {
            ShowPushNotificationWorker.enqueue(applicationContext, message.data)
        }
    }

    @Inject lateinit var userRepository: UserRepository

    override fun onNewToken(token: String) {
        Timber.i("onNewToken: $token")
        // Injection runs here, before userRepository is read below; onMessageReceived never
        // touches the repository and does not inject.
        AndroidInjection.inject(this)
        NotificationRegisterDeviceWorker.enqueue(applicationContext, token, ExistingWorkPolicy.REPLACE)
        // Re-subscribe to the important alerts topic when weather alarms are enabled.
        if (userRepository.isNotificationTypeEnabled(NotificationType.WEATHER_ALARM)) {
            PushNotifications.subscribeToTopic(PushNotifications.Topic.ImportantAlerts)
        }
    }
}
