/*
 * Implements UserRepository by delegating to three preference stores: UserPreference for cards,
 * onboarding, plus status and display settings, UserReviewPreference for review prompt pacing, and
 * SubscriptionPreference for subscription push and promo flags. Card visibility is the most
 * involved part. orderedCards gives the order, optionalCards the cards a user may toggle, and
 * shownOptionalCards the toggled-on subset, stored as a free list and a paid list. The paid list
 * is written only while isAdFree is true. getShownCards combines these lists with the place's
 * restriction and winter sport flags. The review and subscription checks are not pure reads,
 * because they reset counters when they return true.
 */
package com.ixtafen.weeronline.data.repository

import android.content.Context
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.data.persistence.DEFAULT_ORDERED_WEATHER_CARDS
import com.ixtafen.weeronline.data.persistence.FREE_AND_PAID_USERS_OPTIONAL_CARDS
import com.ixtafen.weeronline.data.persistence.NotificationType
import com.ixtafen.weeronline.data.persistence.ONLY_PAID_USERS_OPTIONAL_CARDS
import com.ixtafen.weeronline.data.persistence.RESTRICTED_WEATHER_CARDS
import com.ixtafen.weeronline.data.persistence.SubscriptionPreference
import com.ixtafen.weeronline.data.persistence.UserPreference
import com.ixtafen.weeronline.data.persistence.UserReviewPreference
import com.ixtafen.weeronline.data.persistence.preferenceCard
import com.ixtafen.weeronline.data.persistence.withWintersportTips
import com.ixtafen.weeronline.screen.details.health.HealthScreenId
import com.ixtafen.weeronline.screen.main.menu.darkmode.DarkModeSetting
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel
import com.ixtafen.weeronline.util.getPackageInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Keeps no state of its own; each call reads or writes the injected stores, so results reflect the
 * latest stored values.
 */
class UserRepositoryImpl(
    private val context: Context,
    private val userPreference: UserPreference,
    private val userReviewPreference: UserReviewPreference,
    private val subscriptionPreference: SubscriptionPreference,
) : UserRepository {

    override fun getBrandedWeatherAdviceLastShownDate(key: String): Date? {
        return userPreference.getBrandedWeatherAdviceLastShownDate(key)
    }

    override var currentSubscriberPromoScreenShown: Boolean
        get() = subscriptionPreference.currentSubscriberPromoScreenShown
        set(value) { subscriptionPreference.currentSubscriberPromoScreenShown = value }

    override var freeForeverPromoScreenShown: Boolean
        get() = subscriptionPreference.freeForeverPromoScreenShown
        set(value) { subscriptionPreference.freeForeverPromoScreenShown = value }

    /**
     * toSet removes duplicates but keeps first-seen order, since it builds a linked set; for
     * example, (A, B, A) is stored as (A, B).
     */
    override fun setEnabledNotificationTypes(vararg notificationTypes: NotificationType) {
        userPreference.enabledNotificationTypes = notificationTypes.toSet().toList()
    }

    override var lastVersionCode: Int
        get() = userPreference.lastVersionCode
        set(value) { userPreference.lastVersionCode = value }

    override fun didCompleteOnBoarding(): Boolean {
        return userPreference.didCompleteOnBoarding
    }

    override fun isAdFree(): Boolean {
        return userPreference.plusEnabled
    }

    override fun setPlusEnabled(plusEnabled: Boolean) {
        userPreference.plusEnabled = plusEnabled
    }

    /**
     * A card is dropped if the place is restricted and the card is in RESTRICTED_WEATHER_CARDS, or
     * if the place is known not to be a winter sport place and the card is WINTERSPORT. It is also
     * dropped if it is toggleable but not toggled on. A null place is unrestricted and counts as
     * winter sport, so WINTERSPORT is kept when no place is given.
     */
    override fun getShownCards(place: PlaceUiModel?): List<CardType> {
        val isRestrictedPlace = place?.isRestricted ?: false
        val isWinterSportsPlace = place?.isWinterSport ?: true
        val shownOptionalCards = shownOptionalCards

        // This is the full toggleable set, while shownOptionalCards above is the toggled-on
        // subset; a card in the first but not the second is hidden.
        val mShownOptionalCards = optionalCards

        // distinct removes repeated entries from the stored order before filtering, and
        // withWintersportTips is applied to the filtered result.
        return orderedCards.distinct().filter { card ->
            val isRestrictedCard = isRestrictedPlace && card in RESTRICTED_WEATHER_CARDS
            val isWintersport = isWinterSportsPlace == false && card == CardType.WINTERSPORT
            val isHiddenOptionalCard = card in mShownOptionalCards && card !in shownOptionalCards

            !isRestrictedCard && !isWintersport && !isHiddenOptionalCard // Return true only if it's valid i.e not a restricted card/place mismatch
        }.withWintersportTips()
    }

    /**
     * Rewrites the stored visible lists from the current shownOptionalCards, leaving out the
     * card's preferenceCard mapping rather than the card itself.
     */
    override fun hideCard(card: CardType) {
        val preferenceCard = card.preferenceCard

        // All the visible cards from user preference
        val shownOptionalCards = shownOptionalCards

        // for free users
        val freeVisibleOptionalCards: List<CardType> = shownOptionalCards
            .filter { it in FREE_AND_PAID_USERS_OPTIONAL_CARDS && it != preferenceCard }

        // The free list is rewritten for every user, because for paid users shownOptionalCards
        // merges both lists.
        userPreference.freeVisibleOptionalCards = freeVisibleOptionalCards

        // For free users no paid list is written, so any stored paid list stays as it was.
        if (isAdFree()) {
            // for paid users
            val paidVisibleOptionalCards = shownOptionalCards
                .filter { it in ONLY_PAID_USERS_OPTIONAL_CARDS && it != preferenceCard }

            userPreference.paidVisibleCards = paidVisibleOptionalCards
        }
    }

    /**
     * Appends the card's preferenceCard to the shown cards and passes everything to
     * setShownOptionalCards. That method splits the cards into the free and paid lists and drops
     * any card not in optionalCards.
     */
    override fun showCard(card: CardType) {
        setShownOptionalCards(*(shownOptionalCards + card.preferenceCard).toTypedArray())
    }

    override var lastNewsId: String?
        get() = userPreference.lastNewsId
        set(value) {
            userPreference.lastNewsId = value
        }

    override fun setDidCompleteOnBoarding(didCompleteOnBoarding: Boolean) {
        userPreference.didCompleteOnBoarding = didCompleteOnBoarding
    }

    override fun increaseReviewAppSessionCount() {
        userReviewPreference.increaseReviewAppSessionCount()
    }

    override fun setReviewWasShown(wasReviewShown: Boolean) {
        userReviewPreference.setReviewShown(wasReviewShown)
    }

    /**
     * valueOf throws IllegalArgumentException if the stored string is not a HealthScreenId name;
     * the setter stores name, so values written here read back correctly.
     */
    override var lastViewedHealthScreen: HealthScreenId
        get() = HealthScreenId.valueOf(userPreference.lastViewedHealthScreen)
        set(value) {
            userPreference.lastViewedHealthScreen = value.name
        }

    override fun setDidReview(didReview: Boolean) {
        userReviewPreference.didReview = didReview
    }

    /**
     * Once didReview is set, this always returns false. Before the first prompt, it returns true
     * after 10 sessions. After that, it needs at least 20 sessions and more than 30 days since
     * reviewShownDate. Each true result resets the session count and marks the prompt as shown, so
     * an immediate second call returns false.
     */
    override fun shouldShowReviewDialog(): Boolean {
        if (userReviewPreference.didReview) {
            return false
        } else if (userReviewPreference.wasReviewShown) {
            val date = Calendar.getInstance().time
            // convert truncates, so 30 days and 23 hours counts as 30 and fails the
            // greater-than-30 check. A missing reviewShownDate is taken as 0, so the difference
            // becomes the whole time since the epoch.
            val differenceInDays = TimeUnit.DAYS.convert(
                date.time - (userReviewPreference.reviewShownDate?.time ?: 0L),
                TimeUnit.MILLISECONDS
            )
            // Follow up after 20 sessions and 30 days
            if (userReviewPreference.reviewAppSessionCount >= 20 && differenceInDays > 30L) {
                userReviewPreference.resetReviewAppSessionCount()
                setReviewWasShown(true)
                return true
            }
        } else if (userReviewPreference.reviewAppSessionCount >= 10) {
            // We show when there are 10 sessions
            userReviewPreference.resetReviewAppSessionCount()
            setReviewWasShown(true)
            return true
        }

        return false
    }

    override fun setBrandedWeatherAdviceLastShownDate(key: String, timestamp: Long) {
        userPreference.setBrandedWeatherAdviceLastShownDate(key = key, timestamp = timestamp)
    }

    /**
     * Formats the package's firstInstallTime in the default locale and time zone, or returns null
     * when getPackageInfo gives null.
     */
    override val installationTime: String?
        get() {
            return context.getPackageInfo()?.let {
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    .format(Date(it.firstInstallTime))
            }
        }

    override var freeForeverExpirationScreenShown: Boolean
        get() = subscriptionPreference.freeForeverExpirationScreenShown
        set(value) {
            subscriptionPreference.freeForeverExpirationScreenShown = value
        }

    override var freeForeverExpirationReminderScreenShown: Boolean
        get() = subscriptionPreference.freeForeverExpirationScreenShown
        set(value) {
            subscriptionPreference.freeForeverExpirationScreenShown = value
        }

    /**
     * As with lastViewedHealthScreen, valueOf throws if the stored string is not a DarkModeSetting
     * name.
     */
    override var darkModeSetting: DarkModeSetting
        get() = DarkModeSetting.valueOf(
            userPreference.darkModeSetting
        )
        set(value) {
            userPreference.darkModeSetting = value.name
        }

    override fun isNotificationTypeEnabled(notificationType: NotificationType): Boolean {
        return userPreference.isNotificationTypeEnabled(notificationType)
    }

    override val enabledNotificationTypes: List<NotificationType>
        get() = userPreference.enabledNotificationTypes

    /**
     * Free users always get DEFAULT_ORDERED_WEATHER_CARDS, and paid users get their saved order or
     * the default. The setter stores the list for any user, so a saved order takes effect only
     * once isAdFree is true.
     */
    override var orderedCards: List<CardType>
        get() = if (isAdFree()) userPreference.paidOrderedCards ?: DEFAULT_ORDERED_WEATHER_CARDS else DEFAULT_ORDERED_WEATHER_CARDS
        set(value) {
            userPreference.paidOrderedCards = value
        }

    /**
     * Paid users may toggle every card in DEFAULT_ORDERED_WEATHER_CARDS, free users only
     * FREE_AND_PAID_USERS_OPTIONAL_CARDS; both sets go through withWintersportTips.
     */
    override val optionalCards: List<CardType>
        get() =  if (isAdFree()) DEFAULT_ORDERED_WEATHER_CARDS.withWintersportTips() else FREE_AND_PAID_USERS_OPTIONAL_CARDS.withWintersportTips()

    /**
     * Each stored list keeps the order of optionalCards, not of the arguments. Cards in
     * FREE_AND_PAID_USERS_OPTIONAL_CARDS are always stored, and cards in
     * ONLY_PAID_USERS_OPTIONAL_CARDS are stored only for paid users. Requested cards outside
     * optionalCards are dropped.
     */
    override fun setShownOptionalCards(vararg cards: CardType) {
        // for free users
        optionalCards.filter {
            it in FREE_AND_PAID_USERS_OPTIONAL_CARDS
        }.filter {
            it in cards
        }.distinct().toList().also {
            userPreference.freeVisibleOptionalCards = it
        }

        if (isAdFree()) {
            // for paid users
            val paidOptionalCards = optionalCards
                .filter { it in ONLY_PAID_USERS_OPTIONAL_CARDS }
                .filter { it in cards }
                .distinct()
                .toList()
            userPreference.paidVisibleCards = paidOptionalCards
        }
    }

    /**
     * If a list has never been stored, it defaults to every card in its group, so all optional
     * cards count as shown until one is hidden. For paid users the paid list comes first, then the
     * free list.
     */
    override val shownOptionalCards: List<CardType>
        get() = if (isAdFree()) {
            val list: MutableList<CardType> = ArrayList()

            // for paid users
            list.addAll(userPreference.paidVisibleCards ?: ONLY_PAID_USERS_OPTIONAL_CARDS)

            // for free users
            list.addAll(userPreference.freeVisibleOptionalCards ?: FREE_AND_PAID_USERS_OPTIONAL_CARDS)

            list
        } else {
            userPreference.freeVisibleOptionalCards ?: FREE_AND_PAID_USERS_OPTIONAL_CARDS
        }

    override val subscriptionPushScreenNumber: Int
        get() = subscriptionPreference.screenNumber

    override val subscriptionPushScreenRound: Int
        get() = subscriptionPreference.screenRound

    override fun increaseSubscriptionPushScreenCount() {
        subscriptionPreference.subscriptionAppSessionCount++
    }

    /**
     * Cycles screenNumber through 1, 2 and 3. From 3 it wraps to 1 and raises screenRound by one.
     * After resetSubscriptionPreferences sets it to 0, the next call gives 1 in the same round.
     */
    override fun increaseSubscriptionPushScreenNumber() {
        var screenNumber = subscriptionPreference.screenNumber
        screenNumber++
        if (screenNumber > 3) {
            screenNumber = 1
            subscriptionPreference.screenRound = subscriptionPreference.screenRound + 1
        }
        subscriptionPreference.screenNumber = screenNumber
    }

    /**
     * Returns true once every 30 sessions counted by increaseSubscriptionPushScreenCount and
     * resets that count to 0. It returns false while the push is dismissed forever.
     */
    override fun shouldShowSubscriptionPushScreen(): Boolean {
        if (!subscriptionPreference.shouldOpenAgain) {
            return false
        } else if (subscriptionPreference.subscriptionAppSessionCount >= 30) {
            subscriptionPreference.subscriptionAppSessionCount = 0
            return true
        }
        return false
    }

    override fun setSubscriptionPushDismissedForever(isDismissedForever: Boolean) {
        // The flag is stored inverted: dismissing forever clears shouldOpenAgain, which
        // shouldShowSubscriptionPushScreen checks first.
        subscriptionPreference.shouldOpenAgain = !isDismissedForever
    }

    override fun resetSubscriptionPreferences() {
        // Starting at 0 makes the first increaseSubscriptionPushScreenNumber call land on screen 1
        // of round 1.
        subscriptionPreference.screenNumber = 0
        subscriptionPreference.screenRound = 1
        subscriptionPreference.shouldOpenAgain = true
        subscriptionPreference.subscriptionAppSessionCount = 0
    }

    companion object
}
