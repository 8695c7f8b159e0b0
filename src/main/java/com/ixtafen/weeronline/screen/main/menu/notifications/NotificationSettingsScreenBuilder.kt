/*
 * Contributes NotificationSettingsViewModel to a Dagger multibound map of ViewModel entries, keyed
 * by the view model's class. Dagger resolves all nine dependencies from the graph, and they are
 * passed on by name. The declared return type is the base ViewModel, so the entry matches the
 * map's value type. A factory that reads that map by class can then build the view model that the
 * notification settings fragment asks for.
 */
package com.ixtafen.weeronline.screen.main.menu.notifications

import androidx.lifecycle.ViewModel
import com.ixtafen.weeronline.data.repository.NewsRepository
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.domain.myplaces.MyPlacesDataSource
import com.ixtafen.weeronline.domain.notifications.NotificationTypesDataSource
import com.ixtafen.weeronline.domain.notifications.RainNotificationsUpdater
import com.ixtafen.weeronline.injection.ViewModelKey
import com.ixtafen.weeronline.mainkmp.analytics.notifications.NotificationStatusTracker
import com.ixtafen.weeronline.screen.main.news.NewsBadgeCountHelper
import com.ixtafen.weeronline.support.DispatcherProvider
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dalvatia.network.analytics.AnalyticsManager

@Module
class NotificationSettingsScreenBuilder {
    /**
     * The method has no scope annotation, so Dagger runs it each time the map entry is requested
     * and builds a new view model. Whether that instance is kept depends on the caller. Named
     * arguments keep the nine dependencies from being swapped by position.
     */
    @Provides
    @IntoMap
    @ViewModelKey(NotificationSettingsViewModel::class)
    fun providesNotificationSettingsViewModel(
        userRepository: UserRepository,
        newsRepository: NewsRepository,
        newsBadgeCountHelper: NewsBadgeCountHelper,
        dispatcherProvider: DispatcherProvider,
        notificationTypesDataSource: NotificationTypesDataSource,
        myPlacesDataSource: MyPlacesDataSource,
        rainNotificationsUpdater: RainNotificationsUpdater,
        notificationStatusTracker: NotificationStatusTracker,
        analyticsManager: AnalyticsManager,
    ): ViewModel =
        NotificationSettingsViewModel(
            userRepository = userRepository,
            newsRepository = newsRepository,
            newsBadgeCountHelper = newsBadgeCountHelper,
            dispatcherProvider = dispatcherProvider,
            notificationTypesDataSource = notificationTypesDataSource,
            myPlacesDataSource = myPlacesDataSource,
            rainNotificationsUpdater = rainNotificationsUpdater,
            notificationStatusTracker = notificationStatusTracker,
            analyticsManager = analyticsManager,
        )
}
