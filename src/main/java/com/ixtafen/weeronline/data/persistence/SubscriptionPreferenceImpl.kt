/*
 * Stores the subscription screen flow's counters and shown-flags in the given SharedPreferences,
 * each as a read-write property whose getter and setter go through the IAppPreference helpers with
 * a fixed key from the companion object. Nothing is cached: every read goes to the preferences and
 * every assignment writes straight back, so two instances over the same file see each other's
 * changes. As a data class, its equality and hashCode come from the wrapped sharedPreference
 * alone.
 */
package com.ixtafen.weeronline.data.persistence

import android.content.SharedPreferences

data class SubscriptionPreferenceImpl(
    override val sharedPreference: SharedPreferences,
) : SubscriptionPreference,
    IAppPreference {
    /**
     * Starts at 1 rather than 0 when never written, unlike the other counters here.
     */
    override var screenRound: Int
        get() = getIntPreference(KEY_PUSH_SCREEN_ROUND, 1)
        set(value) = putIntPreference(KEY_PUSH_SCREEN_ROUND, value)

    override var subscriptionAppSessionCount: Int
        get() = getIntPreference(KEY_APP_SESSION_COUNT, 0)
        set(value) = putIntPreference(KEY_APP_SESSION_COUNT, value)

    override var screenNumber: Int
        get() = getIntPreference(KEY_SUBSCRIPTION_SCREEN, 0)
        set(value) = putIntPreference(KEY_SUBSCRIPTION_SCREEN, value)

    /**
     * Defaults to true, so before any write the screen counts as allowed to open again; the
     * shown-flags below default to false.
     */
    override var shouldOpenAgain: Boolean
        get() = getBooleanPreference(KEY_SHOULD_OPEN_AGAIN, true)
        set(value) = putBooleanPreference(KEY_SHOULD_OPEN_AGAIN, value)

    override var freeForeverPromoScreenShown: Boolean
        get() = getBooleanPreference(KEY_FREE_FOREVER_PROMO_SHOWN, false)
        set(value) =
            putBooleanPreference(
                KEY_FREE_FOREVER_PROMO_SHOWN,
                value,
            )

    override var freeForeverExpirationReminderScreenShown: Boolean
        get() =
            getBooleanPreference(
                KEY_FREE_FOREVER_EXPIRATION_REMINDER_SHOWN,
                false,
            )
        set(value) =
            putBooleanPreference(
                KEY_FREE_FOREVER_EXPIRATION_REMINDER_SHOWN,
                value,
            )

    override var freeForeverExpirationScreenShown: Boolean
        get() = getBooleanPreference(KEY_FREE_FOREVER_EXPIRATION_SHOWN, false)
        set(value) =
            putBooleanPreference(
                KEY_FREE_FOREVER_EXPIRATION_SHOWN,
                value,
            )

    override var currentSubscriberPromoScreenShown: Boolean
        get() =
            getBooleanPreference(
                KEY_CURRENT_SUBSCRIBER_PROMO_SHOWN,
                false,
            )
        set(value) =
            putBooleanPreference(
                KEY_CURRENT_SUBSCRIBER_PROMO_SHOWN,
                value,
            )

    /**
     * These strings are the stored names, so renaming one means values saved under the old name
     * are no longer read.
     */
    internal companion object {
        private const val KEY_SUBSCRIPTION_SCREEN = "subscription_screen_number"
        private const val KEY_SHOULD_OPEN_AGAIN = "subscription_should_open_again"
        private const val KEY_APP_SESSION_COUNT = "subscription_app_session_count"
        private const val KEY_PUSH_SCREEN_ROUND = "subscription_push_round"
        private const val KEY_FREE_FOREVER_PROMO_SHOWN = "subscription_free_forever_promo_shown"
        private const val KEY_FREE_FOREVER_EXPIRATION_REMINDER_SHOWN =
            "subscription_free_forever_expiration_reminder_shown"
        private const val KEY_FREE_FOREVER_EXPIRATION_SHOWN =
            "subscription_free_forever_expiration_shown"
        private const val KEY_CURRENT_SUBSCRIBER_PROMO_SHOWN =
            "subscription_current_subscriber_promo_shown"
    }
}
