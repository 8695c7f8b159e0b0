/*
 * Declares the per-user settings and counters the app reads and writes: onboarding and plus
 * status, which weather cards are shown and in what order, review prompt and subscription push
 * pacing, promo screen flags, dark mode, the last health screen, notification types, the last
 * version code and the last news id. Most members are plain get/set pairs. In UserRepositoryImpl,
 * shouldShowReviewDialog and shouldShowSubscriptionPushScreen also reset their session counters
 * when they return true.
 */
package com.ixtafen.weeronline.data.repository

import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.data.persistence.NotificationType
import com.ixtafen.weeronline.screen.details.health.HealthScreenId
import com.ixtafen.weeronline.screen.main.menu.darkmode.DarkModeSetting
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel
import java.util.Date

interface UserRepository {
    fun didCompleteOnBoarding(): Boolean
    fun isAdFree(): Boolean
    fun setPlusEnabled(plusEnabled: Boolean)
    /**
     * A null place is allowed; UserRepositoryImpl treats it as unrestricted and as a winter sport
     * place.
     */
    fun getShownCards(place: PlaceUiModel?): List<CardType>
    fun hideCard(card: CardType)
    fun showCard(card: CardType)
    var lastNewsId: String?
    fun setDidCompleteOnBoarding(didCompleteOnBoarding: Boolean)
    fun increaseReviewAppSessionCount()
    fun setReviewWasShown(wasReviewShown: Boolean)
    fun setDidReview(didReview: Boolean)
    fun shouldShowReviewDialog(): Boolean
    val installationTime: String?
    var freeForeverExpirationScreenShown: Boolean
    var freeForeverExpirationReminderScreenShown: Boolean
    var freeForeverPromoScreenShown: Boolean
    var currentSubscriberPromoScreenShown: Boolean
    var orderedCards: List<CardType>
    val optionalCards: List<CardType>
    /**
     * UserRepositoryImpl keeps only arguments that are among optionalCards and drops duplicates.
     */
    fun setShownOptionalCards(vararg cards: CardType)
    val shownOptionalCards: List<CardType>

    val subscriptionPushScreenNumber: Int
    fun increaseSubscriptionPushScreenCount()
    fun increaseSubscriptionPushScreenNumber()
    fun shouldShowSubscriptionPushScreen(): Boolean
    val subscriptionPushScreenRound: Int
    fun setSubscriptionPushDismissedForever(isDismissedForever: Boolean)
    fun resetSubscriptionPreferences()
    var darkModeSetting: DarkModeSetting
    var lastViewedHealthScreen: HealthScreenId
    fun isNotificationTypeEnabled(notificationType: NotificationType): Boolean
    val enabledNotificationTypes: List<NotificationType>
    fun setEnabledNotificationTypes(vararg notificationTypes: NotificationType)
    var lastVersionCode: Int
    fun getBrandedWeatherAdviceLastShownDate(key: String): Date?
    fun setBrandedWeatherAdviceLastShownDate(key: String, timestamp: Long = System.currentTimeMillis())
}
