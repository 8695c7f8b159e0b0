/*
 * Exposes the module's provideGpsPlaceSubscriptionDataSource as a provider of
 * GpsPlaceSubscriptionDataSource. get resolves the notification-types source and then the
 * my-places source, and hands both, with the stored module, to the static helper. The helper calls
 * the module and rejects null. The two provider fields are declared in the same order in which the
 * module method takes its arguments.
 */
package com.ixtafen.weeronline.pushnotif.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.domain.myplaces.MyPlacesDataSource;
import com.ixtafen.weeronline.domain.notifications.NotificationTypesDataSource;
import com.ixtafen.weeronline.domain.notifications.sources.GpsPlaceSubscriptionDataSource;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class NotificationsModule_ProvideGpsPlaceSubscriptionDataSourceFactory implements Factory<GpsPlaceSubscriptionDataSource> {
  public final NotificationsModule module;

  /**
   * Resolved first on every get, before myPlacesDataSourceProvider.
   */
  public final Provider<NotificationTypesDataSource> notificationTypesDataSourceProvider;

  public final Provider<MyPlacesDataSource> myPlacesDataSourceProvider;

  public NotificationsModule_ProvideGpsPlaceSubscriptionDataSourceFactory(NotificationsModule module,
      Provider<NotificationTypesDataSource> notificationTypesDataSourceProvider,
      Provider<MyPlacesDataSource> myPlacesDataSourceProvider) {
    this.module = module;
    this.notificationTypesDataSourceProvider = notificationTypesDataSourceProvider;
    this.myPlacesDataSourceProvider = myPlacesDataSourceProvider;
  }

  @Override
  public GpsPlaceSubscriptionDataSource get() {
    // This factory caches nothing. For example, two get calls mean two module calls and two
    // lookups of each provider, so any reuse comes from the providers' own scoping.
    return provideGpsPlaceSubscriptionDataSource(module, notificationTypesDataSourceProvider.get(), myPlacesDataSourceProvider.get());
  }

  /**
   * The two Provider parameters have different type arguments, so passing them swapped fails to
   * compile rather than wiring the wrong source.
   */
  public static NotificationsModule_ProvideGpsPlaceSubscriptionDataSourceFactory create(
      NotificationsModule module,
      Provider<NotificationTypesDataSource> notificationTypesDataSourceProvider,
      Provider<MyPlacesDataSource> myPlacesDataSourceProvider) {
    return new NotificationsModule_ProvideGpsPlaceSubscriptionDataSourceFactory(module, notificationTypesDataSourceProvider, myPlacesDataSourceProvider);
  }

  /**
   * Argument order must match the module method: notification types first, then my places. The
   * saved-places factory takes the same two sources in the reverse order, so swapping one for the
   * other will not compile. The result is passed through Preconditions.checkNotNullFromProvides.
   */
  public static GpsPlaceSubscriptionDataSource provideGpsPlaceSubscriptionDataSource(
      NotificationsModule instance, NotificationTypesDataSource notificationTypesDataSource,
      MyPlacesDataSource myPlacesDataSource) {
    GpsPlaceSubscriptionDataSource dataSource = instance.provideGpsPlaceSubscriptionDataSource(notificationTypesDataSource, myPlacesDataSource);
    Preconditions.checkNotNullFromProvides(dataSource);
    return dataSource;
  }
}
