/*
 * Builds an AppNotificationSubscriptionChecker from four dependencies: a user repository, a
 * notification types source, a my-places source and a status tracker, each read from its own
 * provider. get() resolves all four and forwards them to newInstance, which only calls the
 * constructor. No instance is stored, so repeated get() calls build new checkers. The factory
 * constructor and create take the providers in the same order as the checker's constructor takes
 * the values.
 */
package com.ixtafen.weeronline.analytics.notifications;

import com.ixtafen.weeronline.data.repository.UserRepository;
import com.ixtafen.weeronline.domain.myplaces.MyPlacesDataSource;
import com.ixtafen.weeronline.domain.notifications.NotificationTypesDataSource;
import com.ixtafen.weeronline.mainkmp.analytics.notifications.NotificationStatusTracker;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class AppNotificationSubscriptionChecker_Factory implements Factory<AppNotificationSubscriptionChecker> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<NotificationTypesDataSource> notificationTypesDataSourceProvider;

  public final Provider<MyPlacesDataSource> myPlacesDataSourceProvider;

  public final Provider<NotificationStatusTracker> notificationStatusTrackerProvider;

  /**
   * The constructor only stores the providers, and none of them is called until get().
   */
  public AppNotificationSubscriptionChecker_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationTypesDataSource> notificationTypesDataSourceProvider,
      Provider<MyPlacesDataSource> myPlacesDataSourceProvider,
      Provider<NotificationStatusTracker> notificationStatusTrackerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.notificationTypesDataSourceProvider = notificationTypesDataSourceProvider;
    this.myPlacesDataSourceProvider = myPlacesDataSourceProvider;
    this.notificationStatusTrackerProvider = notificationStatusTrackerProvider;
  }

  @Override
  public AppNotificationSubscriptionChecker get() {
    // The four provider calls run left to right in constructor order. If any of them throws, no
    // checker is built and the providers after it are not asked.
    return newInstance(userRepositoryProvider.get(), notificationTypesDataSourceProvider.get(), myPlacesDataSourceProvider.get(), notificationStatusTrackerProvider.get());
  }

  public static AppNotificationSubscriptionChecker_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationTypesDataSource> notificationTypesDataSourceProvider,
      Provider<MyPlacesDataSource> myPlacesDataSourceProvider,
      Provider<NotificationStatusTracker> notificationStatusTrackerProvider) {
    return new AppNotificationSubscriptionChecker_Factory(userRepositoryProvider, notificationTypesDataSourceProvider, myPlacesDataSourceProvider, notificationStatusTrackerProvider);
  }

  /**
   * No null checks happen here, so whatever the caller passes reaches the checker's constructor as
   * it is.
   */
  public static AppNotificationSubscriptionChecker newInstance(UserRepository userRepository,
      NotificationTypesDataSource notificationTypesDataSource,
      MyPlacesDataSource myPlacesDataSource,
      NotificationStatusTracker notificationStatusTracker) {
    return new AppNotificationSubscriptionChecker(userRepository, notificationTypesDataSource, myPlacesDataSource, notificationStatusTracker);
  }
}
