/*
 * Exposes the module's provideSubscribeNotificationsUseCase as a provider of
 * SubscribeNotificationsUseCase. It combines a GPS place source, a plus-only source and the
 * NotificationsRepository. get resolves the three in that order, then the static helper calls the
 * module with them and rejects a null result. The two source types are the ones bound by the GPS
 * and plus-only factories, so with those bindings in place this use case indirectly rests on the
 * notification-types, my-places and saved-places sources and on IAPStatus.
 */
package com.ixtafen.weeronline.pushnotif.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.domain.notifications.NotificationsRepository;
import com.ixtafen.weeronline.domain.notifications.sources.GpsPlaceSubscriptionDataSource;
import com.ixtafen.weeronline.domain.notifications.sources.PlusOnlySubscriptionDataSource;
import com.ixtafen.weeronline.domain.notifications.subscription.usecases.SubscribeNotificationsUseCase;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class NotificationsModule_ProvideSubscribeNotificationsUseCaseFactory implements Factory<SubscribeNotificationsUseCase> {
  public final NotificationsModule module;

  /**
   * Resolved first on each get.
   */
  public final Provider<GpsPlaceSubscriptionDataSource> gpsPlaceSubscriptionDataSourceProvider;

  /**
   * The plus-only source goes in this position, whereas the unsubscribe factory takes the
   * saved-places source here.
   */
  public final Provider<PlusOnlySubscriptionDataSource> plusOnlySubscriptionDataSourceProvider;

  /**
   * Resolved last on each get. The unsubscribe use case also takes this repository type.
   */
  public final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public NotificationsModule_ProvideSubscribeNotificationsUseCaseFactory(
      NotificationsModule module,
      Provider<GpsPlaceSubscriptionDataSource> gpsPlaceSubscriptionDataSourceProvider,
      Provider<PlusOnlySubscriptionDataSource> plusOnlySubscriptionDataSourceProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.module = module;
    this.gpsPlaceSubscriptionDataSourceProvider = gpsPlaceSubscriptionDataSourceProvider;
    this.plusOnlySubscriptionDataSourceProvider = plusOnlySubscriptionDataSourceProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public SubscribeNotificationsUseCase get() {
    // The factory stores nothing between calls, so each get builds a new use case through the
    // module unless a scope wraps this factory.
    return provideSubscribeNotificationsUseCase(module, gpsPlaceSubscriptionDataSourceProvider.get(), plusOnlySubscriptionDataSourceProvider.get(), notificationsRepositoryProvider.get());
  }

  public static NotificationsModule_ProvideSubscribeNotificationsUseCaseFactory create(
      NotificationsModule module,
      Provider<GpsPlaceSubscriptionDataSource> gpsPlaceSubscriptionDataSourceProvider,
      Provider<PlusOnlySubscriptionDataSource> plusOnlySubscriptionDataSourceProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new NotificationsModule_ProvideSubscribeNotificationsUseCaseFactory(module, gpsPlaceSubscriptionDataSourceProvider, plusOnlySubscriptionDataSourceProvider, notificationsRepositoryProvider);
  }

  /**
   * The argument order must follow the module method: GPS source, plus-only source, repository.
   * The use case is passed through Preconditions.checkNotNullFromProvides before it is returned, so a null from
   * the module is not handed to callers.
   */
  public static SubscribeNotificationsUseCase provideSubscribeNotificationsUseCase(
      NotificationsModule instance,
      GpsPlaceSubscriptionDataSource gpsPlaceSubscriptionDataSource,
      PlusOnlySubscriptionDataSource plusOnlySubscriptionDataSource,
      NotificationsRepository notificationsRepository) {
    SubscribeNotificationsUseCase useCase = instance.provideSubscribeNotificationsUseCase(gpsPlaceSubscriptionDataSource, plusOnlySubscriptionDataSource, notificationsRepository);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
