package com.ixtafen.weeronline.data.persistence

import java.util.Date

/**
 * User settings persisted through IAppPreference.
 */
interface UserPreference : IAppPreference {

    fun setLastVersionCode(versionCode: Int)

    fun getLastVersionCode(): Int

    fun getLastViewedHealthScreen(): String?

    fun setLastViewedHealthScreen(lastViewedHealthScreen: String?)

    fun getPlusEnabled(): Boolean

    fun setPlusEnabled(indicator: Boolean)

    /**
     * Card lists are kept apart for paid order, paid visibility and free optional visibility.
     */
    fun setPaidOrderedCards(cards: List<CardType>)

    fun getPaidOrderedCards(): List<CardType>

    fun setPaidVisibleCards(cards: List<CardType>)

    fun getPaidVisibleCards(): List<CardType>

    fun setFreeVisibleOptionalCards(cards: List<CardType>)

    fun getFreeVisibleOptionalCards(): List<CardType>

    fun getDidCompleteOnBoarding(): Boolean

    fun setDidCompleteOnBoarding(indicator: Boolean)

    /**
     * Checks one type, while the list accessors below read and replace the whole set.
     */
    fun isNotificationTypeEnabled(notificationType: NotificationType) : Boolean

    fun getEnabledNotificationTypes(): List<NotificationType>

    fun setEnabledNotificationTypes(notificationTypes : List<NotificationType>)

    fun setLastNewsId(id: String)

    fun getLastNewsId(): String?

    fun getDarkModeSetting(): String?

    fun setDarkModeSetting(setting: String?)

    /**
     * Written as a Long timestamp under the given key, but read back as a Date.
     */
    fun setBrandedWeatherAdviceLastShownDate(key: String, timestamp: Long)

    fun getBrandedWeatherAdviceLastShownDate(key: String): Date
}
