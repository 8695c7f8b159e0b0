package com.ixtafen.weeronline.analytics.notifications

import com.ixtafen.weeronline.data.persistence.NotificationType
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.domain.myplaces.MyPlacesDataSource
import com.ixtafen.weeronline.domain.myplaces.NotificationAlertType
import com.ixtafen.weeronline.domain.notifications.NotificationTypesDataSource
import com.ixtafen.weeronline.injection.AppScope
import com.ixtafen.weeronline.mainkmp.analytics.notifications.NotificationStatusTracker
import com.ixtafen.weeronline.mainkmp.analytics.notifications.NotificationSubscriptionChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** Answers whether any notification subscription exists. A user is treated as having an active
 * subscription when ANY of these hold:
 *  - the weather alarm notification type is enabled,
 *  - the rain alert type is set for the place reflecting the current GPS location, or
 *  - a saved place carries the rain alert type.
 *
 * The saved places are observed in [start], which calls
 * [com.ixtafen.weeronline.mainkmp.analytics.notifications.NotificationStatusTracker.refresh] when that
 * answer changes.
 **/
@AppScope
class AppNotificationSubscriptionChecker(
    private val userRepository: UserRepository,
    private val notificationTypesDataSource: NotificationTypesDataSource,
    private val myPlacesDataSource: MyPlacesDataSource,
    private val notificationStatusTracker: NotificationStatusTracker,
) : NotificationSubscriptionChecker {
    /**
     * Stays false until the saved places first emit after start. Until then only the other two
     * checks can make the answer true.
     */
    private var rainAlertActive = false

    /**
     * Short-circuits, so the GPS place lookup runs only when the weather alarm type is disabled.
     */
    override fun hasActiveSubscription(): Boolean =
        userRepository.isNotificationTypeEnabled(NotificationType.WEATHER_ALARM) ||
            notificationTypesDataSource.getNotificationTypesForGpsPlace().contains(NotificationAlertType.Rain) ||
            rainAlertActive

    /** Tracks the saved places and refreshes the notification status whenever the presence of a
     * rain alert on any of them flips. */
    fun start(scope: CoroutineScope) {
        scope.launch {
            myPlacesDataSource.getSavedPlaces()
                .map { places -> places.any { NotificationAlertType.Rain in it.notificationAlertTypes } }
                .distinctUntilChanged()
                .collect { active ->
                    rainAlertActive = active
                    // The field is written before refresh, so the tracker sees the new value if it
                    // asks for the answer during refresh. The first emission always reaches here,
                    // even when no place has a rain alert.
                    notificationStatusTracker.refresh()
                }
        }
    }
}
