/*
 * Builds UserCurrentLocation through AppModule from three dependencies: a Context, a
 * PlaceRepository and a DispatcherProvider, each held as a Provider. get() resolves all three in
 * that order and passes them to the static providesUserCurrentLocation, where the module builds
 * the location and the null check runs. No instance is cached, so each get() repeats the three
 * lookups and the module call.
 */
package com.ixtafen.weeronline.injection;

import dagger.internal.Preconditions;

import android.content.Context;

import com.ixtafen.weeronline.data.repository.PlaceRepository;
import com.ixtafen.weeronline.location.UserCurrentLocation;
import com.ixtafen.weeronline.support.DispatcherProvider;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class AppModule_ProvidesUserCurrentLocationFactory implements Factory<UserCurrentLocation> {
  public final AppModule appModule;

  public final Provider<Context> contextProvider;

  public final Provider<PlaceRepository> placeRepositoryProvider;

  /**
   * Third of the lookups made in get(); the value it yields goes to the module as the last
   * argument.
   */
  public final Provider<DispatcherProvider> dispatcherProvider;

  public AppModule_ProvidesUserCurrentLocationFactory(
      AppModule appModule,
      Provider<Context> contextProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.appModule = appModule;
    this.contextProvider = contextProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UserCurrentLocation get() {
    // Java evaluates arguments left to right, so the Context Provider runs first, and a failure
    // there stops the later lookups and the module call.
    return providesUserCurrentLocation(appModule, contextProvider.get(), placeRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static AppModule_ProvidesUserCurrentLocationFactory create(AppModule appModule,
      Provider<Context> contextProvider, Provider<PlaceRepository> placeRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    // Arguments are stored as given; create does not resolve any Provider.
    return new AppModule_ProvidesUserCurrentLocationFactory(appModule, contextProvider, placeRepositoryProvider, dispatcherProvider);
  }

  /**
   * Parameter order must match AppModule.providesUserCurrentLocation. The location is passed to
   * Preconditions.checkNotNullFromProvides and then returned as the same reference.
   */
  public static UserCurrentLocation providesUserCurrentLocation(AppModule instance,
      Context context, PlaceRepository placeRepository, DispatcherProvider dispatcherProvider) {
    UserCurrentLocation location = instance.providesUserCurrentLocation(context, placeRepository, dispatcherProvider);
    Preconditions.checkNotNullFromProvides(location);
    return location;
  }
}
