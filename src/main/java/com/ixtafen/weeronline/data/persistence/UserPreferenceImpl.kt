/*
 * Stores general user settings in SharedPreferences through the IAppPreference helpers: plain
 * flags, strings and numbers under fixed keys, plus card and notification lists kept as Moshi JSON
 * strings built with a List-of-element parameterized type. Nothing is cached, so each property
 * read fetches or parses afresh and each assignment writes at once. Some reads handle older stored
 * forms: one card list falls back to a legacy key, and the news id turns an entry stored as a long
 * into a string.
 */
package com.ixtafen.weeronline.data.persistence

import android.content.SharedPreferences
import com.squareup.moshi.Types
import com.ixtafen.weeronline.data.util.fromJson
import com.ixtafen.weeronline.data.util.toJson
import java.util.Date

class UserPreferenceImpl(
    override val sharedPreference: SharedPreferences,
) : UserPreference, IAppPreference {
    /**
     * Goes through enabledNotificationTypes, so each check parses the stored JSON or uses
     * STANDARD_NOTIFICATIONS when none is stored.
     */
    override fun isNotificationTypeEnabled(notificationType: NotificationType): Boolean =
        notificationType in enabledNotificationTypes

    override var didCompleteOnBoarding: Boolean
        get() = getBooleanPreference("did_complete_on_boarding")
        set(didCompleteOnBoarding) = putBooleanPreference("did_complete_on_boarding", didCompleteOnBoarding)

    /**
     * The elvis keeps the result non-null even if the helper returns null despite the "NO"
     * default.
     */
    override var darkModeSetting: String
        get() = getStringPreference("dark_mode", "NO") ?: "NO"
        set(value) = putStringPreference("dark_mode", value)

    /**
     * The key is suffixed, so key "a" reads "a_last_shown_date"; a stored value of 0 or below
     * yields null, and a positive one is taken as epoch milliseconds for the Date.
     */
    override fun getBrandedWeatherAdviceLastShownDate(key: String): Date? =
        getLongPreference("${key}_last_shown_date").let { if (it > 0) Date(it) else null }

    override fun setBrandedWeatherAdviceLastShownDate(
        key: String,
        timestamp: Long,
    ) = putLongPreference("${key}_last_shown_date", timestamp)

    override var didRunSplitRainSunTileMigration: Boolean
        get() =
            getBooleanPreference(
                "did_run_split_rain_sun_tile_migration",
            )
        set(value) = putBooleanPreference("did_run_split_rain_sun_tile_migration", value)

    override var plusEnabled: Boolean
        get() = getBooleanPreference("plus_enabled")
        set(value) = putBooleanPreference("plus_enabled", value)

    /**
     * Defaults to "HAY_FEVER" when nothing is stored.
     */
    override var lastViewedHealthScreen: String
        get() = getStringPreference("last_viewed_health_screen") ?: "HAY_FEVER"
        set(value) = putStringPreference("last_viewed_health_screen", value)

    // Falls back to the older "visible_cards" entry when no readable list is stored.
    override var freeVisibleOptionalCards: List<CardType>?
        get() =
            getStringPreference("free_visible_optional_cards")
                ?.let { raw ->
                    raw.fromJson<List<CardType>>(Types.newParameterizedType(List::class.java, CardType::class.java))
                }
                ?: getStringPreference("visible_cards")
                    ?.let {
                        it.fromJson<List<CardType>>(Types.newParameterizedType(List::class.java, CardType::class.java))
                    }
        set(value) {
            // A null list writes nothing, so the stored list, and with it the legacy fallback,
            // stay as they were.
            value
                ?.toJson(
                    Types.newParameterizedType(
                        List::class.java,
                        CardType::class.java,
                    ),
                )?.let { json ->
                    putStringPreference("free_visible_optional_cards", json)
                }
        }

    /**
     * Has no fallback key and returns null when the entry is missing or fromJson gives null.
     */
    override var paidVisibleCards: List<CardType>?
        get() =
            getStringPreference("paid_visible_cards")
                ?.let { it.fromJson<List<CardType>>(Types.newParameterizedType(List::class.java, CardType::class.java)) }
        set(value) {
            value?.toJson(Types.newParameterizedType(List::class.java, CardType::class.java))?.let { json ->
                putStringPreference("paid_visible_cards", json)
            }
        }

    override var paidOrderedCards: List<CardType>?
        get() =
            getStringPreference(
                "paid_ordered_cards",
            )?.let { it.fromJson<List<CardType>>(Types.newParameterizedType(List::class.java, CardType::class.java)) }
        set(value) {
            value?.toJson(Types.newParameterizedType(List::class.java, CardType::class.java))?.let { json ->
                putStringPreference("paid_ordered_cards", json)
            }
        }

    override var lastVersionCode: Int
        get() = getIntPreference("version_code")
        set(versionCode) = putIntPreference("version_code", versionCode)

    /**
     * When no JSON is stored or parsing gives null, the STANDARD_NOTIFICATIONS default is returned
     * but not written back.
     */
    override var enabledNotificationTypes: List<NotificationType>
        get() =
            getStringPreference(NOTIFICATION_TYPES)
                ?.let {
                    it.fromJson<List<NotificationType>>(Types.newParameterizedType(List::class.java, NotificationType::class.java))
                }
                ?: STANDARD_NOTIFICATIONS
        set(notificationTypes) {
            notificationTypes.toJson(Types.newParameterizedType(List::class.java, NotificationType::class.java))?.let { json ->
                putStringPreference(NOTIFICATION_TYPES, json)
            }
        }

    // An id stored as a long cannot be read as a string; it is converted and stored again as a string.
    override var lastNewsId: String?
        get() =
            runCatching { getStringPreference(LAST_NEWS_ID, null) }.getOrElse {
                // Runs only when reading as a string throws, as SharedPreferences.getString does
                // for a value of another type; a long of 0 or below becomes null, the old entry is
                // removed, and the result is assigned through the setter so it is stored as a
                // string, e.g. 42L is rewritten as "42".
                getLongPreference(LAST_NEWS_ID, 0)
                    .takeIf { id -> id > 0 }
                    ?.toString()
                    .also { removePreference(LAST_NEWS_ID) }
                    .also { lastNewsId = it }
            }
        set(id) = putStringPreference(LAST_NEWS_ID, id)

    private companion object {
        private const val NOTIFICATION_TYPES = "enabled_notification_types"
        private const val LAST_NEWS_ID = "last_news_id"
    }
}
