/*
 * Wraps NotificationSettingsScreenBuilder.providesNotificationSettingsViewModel as a Dagger
 * Factory<ViewModel> for the ViewModel map. The constructor only keeps the builder and the
 * providers. Each get() resolves every provider once and calls the static method, which forwards
 * the values to the builder unchanged and throws if the builder returns null. create() and the
 * constructor take the same arguments in the same order.
 */
package com.ixtafen.weeronline.screen.main.menu.notifications;

import androidx.lifecycle.ViewModel;

import com.ixtafen.weeronline.data.repository.NewsRepository;
import com.ixtafen.weeronline.data.repository.UserRepository;
import com.ixtafen.weeronline.domain.myplaces.MyPlacesDataSource;
import com.ixtafen.weeronline.domain.notifications.NotificationTypesDataSource;
import com.ixtafen.weeronline.domain.notifications.RainNotificationsUpdater;
import com.ixtafen.weeronline.mainkmp.analytics.notifications.NotificationStatusTracker;
import com.ixtafen.weeronline.screen.main.news.NewsBadgeCountHelper;
import com.ixtafen.weeronline.support.DispatcherProvider;
import dalvatia.network.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Produces the notification settings ViewModel through the builder's
 * providesNotificationSettingsViewModel; the nine providers follow that method's order.
 */
public final class NotificationSettingsScreenBuilder_ProvidesNotificationSettingsViewModelFactory implements Factory<ViewModel> {
    /**
     * Shared by every get(). The builder instance, not this class, decides how the ViewModel is
     * put together.
     */
    public final NotificationSettingsScreenBuilder builder;
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<NewsRepository> newsRepositoryProvider;
    public final Provider<NewsBadgeCountHelper> newsBadgeCountHelperProvider;
    /**
     * Named with a doubled suffix because it is a provider of DispatcherProvider.
     */
    public final Provider<DispatcherProvider> dispatcherProviderProvider;
    public final Provider<NotificationTypesDataSource> notificationTypesDataSourceProvider;
    public final Provider<MyPlacesDataSource> myPlacesDataSourceProvider;
    public final Provider<RainNotificationsUpdater> rainNotificationsUpdaterProvider;
    public final Provider<NotificationStatusTracker> notificationStatusTrackerProvider;
    /**
     * Comes last in every parameter list here. Adding a dependency means changing the fields, the
     * constructor, create, the static method and get together, so the orders still line up.
     */
    public final Provider<AnalyticsManager> analyticsManagerProvider;

    /**
     * Stores the providers without calling any, so a provider that fails shows up only on the
     * first get().
     */
    public NotificationSettingsScreenBuilder_ProvidesNotificationSettingsViewModelFactory(NotificationSettingsScreenBuilder builder, Provider<UserRepository> userRepositoryProvider, Provider<NewsRepository> newsRepositoryProvider, Provider<NewsBadgeCountHelper> newsBadgeCountHelperProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<NotificationTypesDataSource> notificationTypesDataSourceProvider, Provider<MyPlacesDataSource> myPlacesDataSourceProvider, Provider<RainNotificationsUpdater> rainNotificationsUpdaterProvider, Provider<NotificationStatusTracker> notificationStatusTrackerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        this.builder = builder;
        this.userRepositoryProvider = userRepositoryProvider;
        this.newsRepositoryProvider = newsRepositoryProvider;
        this.newsBadgeCountHelperProvider = newsBadgeCountHelperProvider;
        this.dispatcherProviderProvider = dispatcherProviderProvider;
        this.notificationTypesDataSourceProvider = notificationTypesDataSourceProvider;
        this.myPlacesDataSourceProvider = myPlacesDataSourceProvider;
        this.rainNotificationsUpdaterProvider = rainNotificationsUpdaterProvider;
        this.notificationStatusTrackerProvider = notificationStatusTrackerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    /**
     * Mirrors the constructor argument for argument.
     */
    public static NotificationSettingsScreenBuilder_ProvidesNotificationSettingsViewModelFactory create(NotificationSettingsScreenBuilder builder, Provider<UserRepository> userRepositoryProvider, Provider<NewsRepository> newsRepositoryProvider, Provider<NewsBadgeCountHelper> newsBadgeCountHelperProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<NotificationTypesDataSource> notificationTypesDataSourceProvider, Provider<MyPlacesDataSource> myPlacesDataSourceProvider, Provider<RainNotificationsUpdater> rainNotificationsUpdaterProvider, Provider<NotificationStatusTracker> notificationStatusTrackerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        return new NotificationSettingsScreenBuilder_ProvidesNotificationSettingsViewModelFactory(builder, userRepositoryProvider, newsRepositoryProvider, newsBadgeCountHelperProvider, dispatcherProviderProvider, notificationTypesDataSourceProvider, myPlacesDataSourceProvider, rainNotificationsUpdaterProvider, notificationStatusTrackerProvider, analyticsManagerProvider);
    }

    /**
     * Usable directly when all nine dependencies are already resolved. The return type is
     * ViewModel, not the concrete class.
     */
    public static ViewModel providesNotificationSettingsViewModel(NotificationSettingsScreenBuilder builder, UserRepository userRepository, NewsRepository newsRepository, NewsBadgeCountHelper newsBadgeCountHelper, DispatcherProvider dispatcherProvider, NotificationTypesDataSource notificationTypesDataSource, MyPlacesDataSource myPlacesDataSource, RainNotificationsUpdater rainNotificationsUpdater, NotificationStatusTracker notificationStatusTracker, AnalyticsManager analyticsManager) {
        // checkNotNullFromProvides throws a NullPointerException when the builder returns null.
        return Preconditions.checkNotNullFromProvides(builder.providesNotificationSettingsViewModel(userRepository, newsRepository, newsBadgeCountHelper, dispatcherProvider, notificationTypesDataSource, myPlacesDataSource, rainNotificationsUpdater, notificationStatusTracker, analyticsManager));
    }

    @Override
    public ViewModel get() {
        // Providers are called left to right, each once per get(). If one throws, the rest are
        // skipped and no ViewModel is built.
        return providesNotificationSettingsViewModel(this.builder, this.userRepositoryProvider.get(), this.newsRepositoryProvider.get(), this.newsBadgeCountHelperProvider.get(), this.dispatcherProviderProvider.get(), this.notificationTypesDataSourceProvider.get(), this.myPlacesDataSourceProvider.get(), this.rainNotificationsUpdaterProvider.get(), this.notificationStatusTrackerProvider.get(), this.analyticsManagerProvider.get());
    }
}
