package com.ixtafen.weeronline.data.persistence

import java.util.Date

/**
 * User settings persisted through IAppPreference.
 */
interface UserPreference : IAppPreference {

    var lastVersionCode: Int

    var lastViewedHealthScreen: String

    var plusEnabled: Boolean

    var didRunSplitRainSunTileMigration: Boolean

    /**
     * Card lists are kept apart for paid order, paid visibility and free optional visibility.
     */
    var paidOrderedCards: List<CardType>?

    var paidVisibleCards: List<CardType>?

    var freeVisibleOptionalCards: List<CardType>?

    var didCompleteOnBoarding: Boolean

    /**
     * Checks one type, while the list property below reads and replaces the whole set.
     */
    fun isNotificationTypeEnabled(notificationType: NotificationType) : Boolean

    var enabledNotificationTypes: List<NotificationType>

    var lastNewsId: String?

    var darkModeSetting: String

    /**
     * Written as a Long timestamp under the given key, but read back as a Date (null when unset).
     */
    fun setBrandedWeatherAdviceLastShownDate(key: String, timestamp: Long)

    fun getBrandedWeatherAdviceLastShownDate(key: String): Date?
}
