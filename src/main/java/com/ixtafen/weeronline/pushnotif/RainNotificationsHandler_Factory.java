/*
 * Implements the Factory for RainNotificationsHandler. get pulls the my-places data source,
 * notification types data source, notifications sync and user current location from four providers
 * and passes them to newInstance, which calls the handler's constructor. No runtime arguments are
 * needed, so unlike the worker factories in this package, the class implements Factory directly
 * and needs no separate adapter. create only wraps the constructor.
 */
package com.ixtafen.weeronline.pushnotif;

import com.ixtafen.weeronline.domain.myplaces.MyPlacesDataSource;
import com.ixtafen.weeronline.domain.notifications.NotificationTypesDataSource;
import com.ixtafen.weeronline.domain.notifications.NotificationsSync;
import com.ixtafen.weeronline.location.UserCurrentLocation;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class RainNotificationsHandler_Factory implements Factory<RainNotificationsHandler> {
  public final Provider<MyPlacesDataSource> myPlacesDataSourceProvider;

  public final Provider<NotificationTypesDataSource> notificationTypesDataSourceProvider;

  public final Provider<NotificationsSync> notificationsSyncProvider;

  public final Provider<UserCurrentLocation> userCurrentLocationProvider;

  public RainNotificationsHandler_Factory(Provider<MyPlacesDataSource> myPlacesDataSourceProvider,
      Provider<NotificationTypesDataSource> notificationTypesDataSourceProvider,
      Provider<NotificationsSync> notificationsSyncProvider,
      Provider<UserCurrentLocation> userCurrentLocationProvider) {
    this.myPlacesDataSourceProvider = myPlacesDataSourceProvider;
    this.notificationTypesDataSourceProvider = notificationTypesDataSourceProvider;
    this.notificationsSyncProvider = notificationsSyncProvider;
    this.userCurrentLocationProvider = userCurrentLocationProvider;
  }

  @Override
  public RainNotificationsHandler get() {
    // This class keeps no handler between calls. Each get resolves all four providers and builds a
    // new handler.
    return newInstance(myPlacesDataSourceProvider.get(), notificationTypesDataSourceProvider.get(), notificationsSyncProvider.get(), userCurrentLocationProvider.get());
  }

  public static RainNotificationsHandler_Factory create(
      Provider<MyPlacesDataSource> myPlacesDataSourceProvider,
      Provider<NotificationTypesDataSource> notificationTypesDataSourceProvider,
      Provider<NotificationsSync> notificationsSyncProvider,
      Provider<UserCurrentLocation> userCurrentLocationProvider) {
    return new RainNotificationsHandler_Factory(myPlacesDataSourceProvider, notificationTypesDataSourceProvider, notificationsSyncProvider, userCurrentLocationProvider);
  }

  /**
   * Static entry point for callers that already hold the four dependencies. The argument order
   * matches the handler's constructor.
   */
  public static RainNotificationsHandler newInstance(MyPlacesDataSource myPlacesDataSource,
      NotificationTypesDataSource notificationTypesDataSource, NotificationsSync notificationsSync,
      UserCurrentLocation userCurrentLocation) {
    return new RainNotificationsHandler(myPlacesDataSource, notificationTypesDataSource, notificationsSync, userCurrentLocation);
  }
}
