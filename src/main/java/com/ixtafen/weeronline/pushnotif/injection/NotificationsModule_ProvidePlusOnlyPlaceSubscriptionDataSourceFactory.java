/*
 * Exposes the module's providePlusOnlyPlaceSubscriptionDataSource as a provider of
 * PlusOnlySubscriptionDataSource, built from a saved-places subscription source and the IAPStatus.
 * get resolves both, and the static helper asks the module for the source and rejects null. create
 * needs a provider for the saved-places binding passed in, so this source is always built on top
 * of a SavedPlacesSubscriptionDataSource.
 */
package com.ixtafen.weeronline.pushnotif.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.domain.notifications.sources.PlusOnlySubscriptionDataSource;
import com.ixtafen.weeronline.domain.notifications.sources.SavedPlacesSubscriptionDataSource;
import com.ixtafen.weeronline.iap.IAPStatus;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class NotificationsModule_ProvidePlusOnlyPlaceSubscriptionDataSourceFactory implements Factory<PlusOnlySubscriptionDataSource> {
  public final NotificationsModule module;

  /**
   * The saved-places source this one is built from; it is fetched first on each get.
   */
  public final Provider<SavedPlacesSubscriptionDataSource> savedPlacesSubscriptionDataSourceProvider;

  /**
   * Resolved on every get, so the module receives whatever status instance the provider gives at
   * that moment, not one captured when the factory was created.
   */
  public final Provider<IAPStatus> iapStatusProvider;

  public NotificationsModule_ProvidePlusOnlyPlaceSubscriptionDataSourceFactory(
      NotificationsModule module,
      Provider<SavedPlacesSubscriptionDataSource> savedPlacesSubscriptionDataSourceProvider,
      Provider<IAPStatus> iapStatusProvider) {
    this.module = module;
    this.savedPlacesSubscriptionDataSourceProvider = savedPlacesSubscriptionDataSourceProvider;
    this.iapStatusProvider = iapStatusProvider;
  }

  @Override
  public PlusOnlySubscriptionDataSource get() {
    // Each call asks both providers and the module again; this class keeps no instance of its own.
    return providePlusOnlyPlaceSubscriptionDataSource(module, savedPlacesSubscriptionDataSourceProvider.get(), iapStatusProvider.get());
  }

  public static NotificationsModule_ProvidePlusOnlyPlaceSubscriptionDataSourceFactory create(
      NotificationsModule module,
      Provider<SavedPlacesSubscriptionDataSource> savedPlacesSubscriptionDataSourceProvider,
      Provider<IAPStatus> iapStatusProvider) {
    return new NotificationsModule_ProvidePlusOnlyPlaceSubscriptionDataSourceFactory(module, savedPlacesSubscriptionDataSourceProvider, iapStatusProvider);
  }

  /**
   * The saved-places source comes before IAPStatus here, matching the module method's parameters.
   * The bound type is PlusOnlySubscriptionDataSource even though the method name says
   * PlusOnlyPlace. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static PlusOnlySubscriptionDataSource providePlusOnlyPlaceSubscriptionDataSource(
      NotificationsModule instance,
      SavedPlacesSubscriptionDataSource savedPlacesSubscriptionDataSource, IAPStatus iapStatus) {
    PlusOnlySubscriptionDataSource dataSource = instance.providePlusOnlyPlaceSubscriptionDataSource(savedPlacesSubscriptionDataSource, iapStatus);
    Preconditions.checkNotNullFromProvides(dataSource);
    return dataSource;
  }
}
