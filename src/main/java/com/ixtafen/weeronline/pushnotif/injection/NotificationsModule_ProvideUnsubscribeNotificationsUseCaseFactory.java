/*
 * Exposes the module's provideUnsubscribeNotificationsUseCase as a provider of
 * UnsubscribeAllNotificationsUseCase. get resolves a GPS place source, a saved-places source and
 * the NotificationsRepository, and the static helper passes them, with the stored module, to the
 * module method, rejecting a null result. Unlike the subscribe factory, it takes the saved-places
 * source instead of the plus-only one, so this parameter does not bring IAPStatus in. The bound
 * type is the unsubscribe-all use case, although the method name leaves out "All".
 */
package com.ixtafen.weeronline.pushnotif.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.domain.notifications.NotificationsRepository;
import com.ixtafen.weeronline.domain.notifications.sources.GpsPlaceSubscriptionDataSource;
import com.ixtafen.weeronline.domain.notifications.sources.SavedPlacesSubscriptionDataSource;
import com.ixtafen.weeronline.domain.notifications.subscription.usecases.UnsubscribeAllNotificationsUseCase;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class NotificationsModule_ProvideUnsubscribeNotificationsUseCaseFactory implements Factory<UnsubscribeAllNotificationsUseCase> {
  /**
   * One module object serves the factory's whole lifetime; every use case it produces comes from
   * this instance.
   */
  public final NotificationsModule module;

  public final Provider<GpsPlaceSubscriptionDataSource> gpsPlaceSubscriptionDataSourceProvider;

  /**
   * The saved-places binding itself, not the plus-only source that the subscribe factory uses.
   */
  public final Provider<SavedPlacesSubscriptionDataSource> savedPlacesSubscriptionDataSourceProvider;

  public final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public NotificationsModule_ProvideUnsubscribeNotificationsUseCaseFactory(
      NotificationsModule module,
      Provider<GpsPlaceSubscriptionDataSource> gpsPlaceSubscriptionDataSourceProvider,
      Provider<SavedPlacesSubscriptionDataSource> savedPlacesSubscriptionDataSourceProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.module = module;
    this.gpsPlaceSubscriptionDataSourceProvider = gpsPlaceSubscriptionDataSourceProvider;
    this.savedPlacesSubscriptionDataSourceProvider = savedPlacesSubscriptionDataSourceProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public UnsubscribeAllNotificationsUseCase get() {
    return provideUnsubscribeNotificationsUseCase(module, gpsPlaceSubscriptionDataSourceProvider.get(), savedPlacesSubscriptionDataSourceProvider.get(), notificationsRepositoryProvider.get());
  }

  /**
   * create only stores the four arguments; nothing is resolved until the first get.
   */
  public static NotificationsModule_ProvideUnsubscribeNotificationsUseCaseFactory create(
      NotificationsModule module,
      Provider<GpsPlaceSubscriptionDataSource> gpsPlaceSubscriptionDataSourceProvider,
      Provider<SavedPlacesSubscriptionDataSource> savedPlacesSubscriptionDataSourceProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new NotificationsModule_ProvideUnsubscribeNotificationsUseCaseFactory(module, gpsPlaceSubscriptionDataSourceProvider, savedPlacesSubscriptionDataSourceProvider, notificationsRepositoryProvider);
  }

  /**
   * The argument order must follow the module method: GPS source, saved-places source, repository.
   * Each dependency is resolved on every get() call, in that order. The use case is passed through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static UnsubscribeAllNotificationsUseCase provideUnsubscribeNotificationsUseCase(
      NotificationsModule instance,
      GpsPlaceSubscriptionDataSource gpsPlaceSubscriptionDataSource,
      SavedPlacesSubscriptionDataSource savedPlacesSubscriptionDataSource,
      NotificationsRepository notificationsRepository) {
    UnsubscribeAllNotificationsUseCase useCase = instance.provideUnsubscribeNotificationsUseCase(gpsPlaceSubscriptionDataSource, savedPlacesSubscriptionDataSource, notificationsRepository);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
