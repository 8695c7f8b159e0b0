/*
 * Backs the notification settings screen. It exposes whether rain alerts are active, logs
 * analytics for the screen, toggle and system-settings events, and applies a saved selection of
 * notification types. The rain state comes from the saved places plus the GPS place's alert types,
 * starts from the stored rain preference, and is shared as a StateFlow while it has collectors.
 * Saving compares the new selection with that flow and with the stored news badge setting, then
 * writes the selection and refreshes the status tracker. The comparisons must run before the
 * write.
 */
package com.ixtafen.weeronline.screen.main.menu.notifications

import timber.log.Timber
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import com.ixtafen.weeronline.data.persistence.NotificationType
import com.ixtafen.weeronline.data.repository.NewsRepository
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.domain.myplaces.MyPlacesDataSource
import com.ixtafen.weeronline.domain.myplaces.NotificationAlertType
import com.ixtafen.weeronline.domain.myplaces.SavedPlaceItem
import com.ixtafen.weeronline.domain.notifications.NotificationTypesDataSource
import com.ixtafen.weeronline.domain.notifications.RainNotificationsUpdater
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsButtonType
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsClickType
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.mainkmp.analytics.events.logButtonPress
import com.ixtafen.weeronline.mainkmp.analytics.events.logNetworkLinkClick
import com.ixtafen.weeronline.mainkmp.analytics.events.logScreenView
import com.ixtafen.weeronline.mainkmp.analytics.notifications.NotificationStatusTracker
import com.ixtafen.weeronline.screen.main.news.NewsBadgeCountHelper
import com.ixtafen.weeronline.support.DispatcherProvider
import com.ixtafen.weeronline.support.app.BaseViewModel
import dalvatia.network.analytics.AnalyticsManager
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted

class NotificationSettingsViewModel(
    private val userRepository: UserRepository,
    private val newsRepository: NewsRepository,
    private val newsBadgeCountHelper: NewsBadgeCountHelper,
    private val dispatcherProvider: DispatcherProvider,
    private val notificationTypesDataSource: NotificationTypesDataSource,
    private val myPlacesDataSource: MyPlacesDataSource,
    private val rainNotificationsUpdater: RainNotificationsUpdater,
    private val notificationStatusTracker: NotificationStatusTracker,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    // Starts from the stored rain setting until the saved places have been loaded.
    private val rainSubscriptionState: StateFlow<Boolean> =
        myPlacesDataSource.getSavedPlaces()
            .map { savedPlaces -> savedPlaces.hasRainSubscription() }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                userRepository.isNotificationTypeEnabled(NotificationType.RAIN),
            )

    /**
     * Rain counts as subscribed if any saved place lists the Rain alert type or the GPS place's
     * types include it. For an empty list, only the GPS check decides.
     */
    private fun List<SavedPlaceItem>.hasRainSubscription(): Boolean {
        val hasSavedPlaceRainSubscription = any { savedPlace ->
            NotificationAlertType.Rain in savedPlace.notificationAlertTypes
        }
        return hasSavedPlaceRainSubscription ||
            NotificationAlertType.Rain in notificationTypesDataSource.getNotificationTypesForGpsPlace()
    }

    /**
     * Reads the stored preference directly, not the place-derived rain state exposed by
     * isRainNotificationEnabled.
     */
    fun isNotificationTypeEnabled(notificationType: NotificationType): Boolean =
        userRepository.isNotificationTypeEnabled(notificationType)

    fun isRainNotificationEnabled(): StateFlow<Boolean> = rainSubscriptionState

    /**
     * Only logs the toggle; nothing is stored until saveEnabledNotificationTypes runs. The label
     * joins the type's tracking code with on or off, so a type with code "rain" switched on logs
     * "rain_on".
     */
    fun onNotificationToggled(type: NotificationType, enabled: Boolean) {
        analyticsManager.logButtonPress(
            "toggle_notification",
            AnalyticsButtonType.SettingsAction,
            AnalyticsScreenViewEvent.NotificationSettings,
            "${type.trackingCode}_${if (enabled) "on" else "off"}",
        )
    }

    fun onScreenShown() {
        analyticsManager.logScreenView(
            AnalyticsScreenViewEvent.NotificationSettings,
        )
    }

    fun onSystemSettingsClicked() {
        analyticsManager.logNetworkLinkClick(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            "notification_settings",
            AnalyticsClickType.SettingsAction,
            AnalyticsScreenViewEvent.NotificationSettings,
        )
    }

    fun saveEnabledNotificationTypes(enabledNotificationTypes: List<NotificationType>) {
        val isRainEnabled = NotificationType.RAIN in enabledNotificationTypes
        // With WhileSubscribed, value can still be the stored seed when nothing collects the flow.
        // The updater is called only when the selection differs from this current rain state.
        if (rainSubscriptionState.value != isRainEnabled) {
            if (isRainEnabled) {
                rainNotificationsUpdater.enable()
            } else {
                rainNotificationsUpdater.disable()
            }
        }

        val isNewsBadgeEnabled = NotificationType.NEWS_BADGE in enabledNotificationTypes
        // Read before the repository write below; after it, an off-to-on change could no longer be
        // detected.
        val wasNewsBadgeEnabled = userRepository.isNotificationTypeEnabled(NotificationType.NEWS_BADGE)
        if (!wasNewsBadgeEnabled && isNewsBadgeEnabled) {
            // On an off-to-on change only, it asks for the article list with arguments 0 and 1 and
            // stores the first article's id, or null if the list is empty. This runs on the IO
            // dispatcher and may finish after the save returns.
            viewModelScope.launch(dispatcherProvider.io) {
                // Failures are passed to Timber.e and not rethrown, so the rest of the save is
                // unaffected.
                runCatching {
                    val newsList = newsRepository.getNewsArticleList(0, 1)
                    newsBadgeCountHelper.setLastNewsId(newsList.firstOrNull()?.id)
                }.onFailure { Timber.e(it) }
            }
        } else if (!isNewsBadgeEnabled) {
            // Turning the badge off clears the stored id. If the badge stays on, the id is left
            // unchanged.
            newsBadgeCountHelper.setLastNewsId(null)
        }

        // Runs after both comparisons above, because they depend on the previous stored state.
        userRepository.setEnabledNotificationTypes(*enabledNotificationTypes.toTypedArray())
        // Refreshed last so the tracker sees the selection that was just written.
        notificationStatusTracker.refresh()
    }
}
