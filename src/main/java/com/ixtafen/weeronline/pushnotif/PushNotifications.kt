/*
 * Subscribes the device to Firebase Cloud Messaging topics, or unsubscribes it, using each Topic
 * constant's name as the topic string. Both requests run asynchronously, and only their success
 * gets a listener, which writes a log line.
 */
package com.ixtafen.weeronline.pushnotif

import com.google.firebase.messaging.FirebaseMessaging
import timber.log.Timber

object PushNotifications {
    enum class Topic {
        ImportantAlerts,
    }

    /**
     * Fetched again on each access rather than held in a field.
     */
    private val messaging: FirebaseMessaging
        get() = FirebaseMessaging.getInstance()

    const val KEY_TRACKING_LABEL = "tracking_label"

    private fun onSubscribeSuccess(topic: Topic, it: Void?) =
        Timber.i("Successfully subscribed to topic ${topic.name}")

    private fun onUnsubscribeSuccess(topic: Topic, it: Void?) =
        Timber.i("Successfully unsubscribed to topic ${topic.name}")

    fun subscribeToTopic(topic: Topic) {
        messaging
            .subscribeToTopic(topic.name)
            .addOnSuccessListener {
                onSubscribeSuccess(topic, it)
            }
    }

    fun unsubscribeFromTopic(topic: Topic) {
        messaging
            .unsubscribeFromTopic(topic.name)
            .addOnSuccessListener {
                onUnsubscribeSuccess(topic, it)
            }
    }
}
