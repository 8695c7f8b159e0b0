/*
 * Persists in key-value settings whether the notification prompt was shown, and the last
 * notification status saved by its string value.
 */
package com.ixtafen.weeronline.mainkmp.analytics.notifications

import com.russhwolf.settings.Settings
import dalvatia.network.analytics.properties.NotificationStatus

class NotificationStatusStore(private val settings: Settings) {

    /**
     * Reads false until first written.
     */
    var hasPromptBeenShown: Boolean
        get() = settings.getBoolean(PROMPT_SHOWN_KEY, false)
        set(value) = settings.putBoolean(PROMPT_SHOWN_KEY, value)

    /**
     * Reads null if unset or if the stored string matches no entry; assigning null keeps the
     * previous value.
     */
    var lastStatus: NotificationStatus?
        get() = settings.getStringOrNull(STATUS_KEY)?.let { serialized ->
            NotificationStatus.entries.find { it.value == serialized }
        }
        set(value) {
            if (value != null) {
                settings.putString(STATUS_KEY, value.value)
            }
        }

    private companion object {
        const val PROMPT_SHOWN_KEY = "analytics_notification_prompt_shown"
        const val STATUS_KEY = "analytics_notification_status"
    }
}
