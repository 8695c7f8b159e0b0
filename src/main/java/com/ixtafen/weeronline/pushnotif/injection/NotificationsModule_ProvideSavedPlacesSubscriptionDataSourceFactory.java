/*
 * Exposes the module's provideSavedPlacesSubscriptionDataSource as a provider of
 * SavedPlacesSubscriptionDataSource, built from the my-places source and the notification-types
 * source. get resolves both in that order and passes them, with the stored module, to the static
 * helper, which calls the module and rejects null. The plus-only and unsubscribe factories each
 * take a provider of this type.
 */
package com.ixtafen.weeronline.pushnotif.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.domain.myplaces.MyPlacesDataSource;
import com.ixtafen.weeronline.domain.notifications.NotificationTypesDataSource;
import com.ixtafen.weeronline.domain.notifications.sources.SavedPlacesSubscriptionDataSource;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class NotificationsModule_ProvideSavedPlacesSubscriptionDataSourceFactory implements Factory<SavedPlacesSubscriptionDataSource> {
  public final NotificationsModule module;

  /**
   * Declared and fetched before notificationTypesDataSourceProvider, following the module method's
   * parameter order.
   */
  public final Provider<MyPlacesDataSource> myPlacesDataSourceProvider;

  public final Provider<NotificationTypesDataSource> notificationTypesDataSourceProvider;

  public NotificationsModule_ProvideSavedPlacesSubscriptionDataSourceFactory(
      NotificationsModule module, Provider<MyPlacesDataSource> myPlacesDataSourceProvider,
      Provider<NotificationTypesDataSource> notificationTypesDataSourceProvider) {
    this.module = module;
    this.myPlacesDataSourceProvider = myPlacesDataSourceProvider;
    this.notificationTypesDataSourceProvider = notificationTypesDataSourceProvider;
  }

  @Override
  public SavedPlacesSubscriptionDataSource get() {
    // No caching here: two get calls mean two module calls and two lookups of each source
    // provider.
    return provideSavedPlacesSubscriptionDataSource(module, myPlacesDataSourceProvider.get(), notificationTypesDataSourceProvider.get());
  }

  /**
   * The two Provider parameters have different type arguments, so passing them swapped fails to
   * compile rather than wiring the wrong source.
   */
  public static NotificationsModule_ProvideSavedPlacesSubscriptionDataSourceFactory create(
      NotificationsModule module, Provider<MyPlacesDataSource> myPlacesDataSourceProvider,
      Provider<NotificationTypesDataSource> notificationTypesDataSourceProvider) {
    return new NotificationsModule_ProvideSavedPlacesSubscriptionDataSourceFactory(module, myPlacesDataSourceProvider, notificationTypesDataSourceProvider);
  }

  /**
   * Parameter order is my places first, then notification types. This is the reverse of the GPS
   * source factory, so keep each call matched to its own module method. The result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static SavedPlacesSubscriptionDataSource provideSavedPlacesSubscriptionDataSource(
      NotificationsModule instance, MyPlacesDataSource myPlacesDataSource,
      NotificationTypesDataSource notificationTypesDataSource) {
    SavedPlacesSubscriptionDataSource dataSource = instance.provideSavedPlacesSubscriptionDataSource(myPlacesDataSource, notificationTypesDataSource);
    Preconditions.checkNotNullFromProvides(dataSource);
    return dataSource;
  }
}
