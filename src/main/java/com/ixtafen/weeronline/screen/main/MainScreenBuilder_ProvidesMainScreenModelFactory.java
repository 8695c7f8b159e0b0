/*
 * Supplies the main screen's ViewModel by calling MainScreenBuilder.providesMainScreenModel with
 * five dependencies. get delegates to provideInstance, which resolves each provider in turn:
 * location, user repository, place repository, current viewed place, then GPS place. It passes the
 * values to proxyProvidesMainScreenModel, which calls the builder method. If that method returns
 * null, the proxy throws with the message shown. Nothing is cached, so each get calls the builder
 * method again.
 */
package com.ixtafen.weeronline.screen.main;

import android.arch.lifecycle.ViewModel;

import com.ixtafen.weeronline.data.repository.PlaceRepository;
import com.ixtafen.weeronline.data.repository.UserRepository;
import com.ixtafen.weeronline.location.LocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainScreenBuilder_ProvidesMainScreenModelFactory implements Factory<ViewModel> {
  /**
   * The object whose instance method creates the ViewModel. It is held as a plain reference, not
   * as a provider, because the method must be invoked on it.
   */
  private final MainScreenBuilder builder;

  private final Provider<LocationProvider> locationProviderProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  private final Provider<CurrentViewedPlace> currentViewedPlaceProvider;

  /**
   * Resolved last, after the current viewed place, matching the parameter order of the builder
   * method.
   */
  private final Provider<GpsPlace> gpsPlaceProvider;

  public MainScreenBuilder_ProvidesMainScreenModelFactory(
      MainScreenBuilder builder,
      Provider<LocationProvider> locationProviderProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<CurrentViewedPlace> currentViewedPlaceProvider,
      Provider<GpsPlace> gpsPlaceProvider) {
    this.builder = builder;
    this.locationProviderProvider = locationProviderProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.currentViewedPlaceProvider = currentViewedPlaceProvider;
    this.gpsPlaceProvider = gpsPlaceProvider;
  }

  /**
   * Every call resolves all five providers anew, so whether dependencies are shared or rebuilt is
   * decided by those providers.
   */
  @Override
  public final ViewModel get() {
    return provideInstance(
        builder,
        locationProviderProvider,
        userRepositoryProvider,
        placeRepositoryProvider,
        currentViewedPlaceProvider,
        gpsPlaceProvider);
  }

  /**
   * Separates resolving the providers from calling the builder, so callers holding only providers
   * and callers holding plain values can both reach the same proxy.
   */
  public static ViewModel provideInstance(
      MainScreenBuilder builder,
      Provider<LocationProvider> locationProviderProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<CurrentViewedPlace> currentViewedPlaceProvider,
      Provider<GpsPlace> gpsPlaceProvider) {
    return proxyProvidesMainScreenModel(
        builder,
        locationProviderProvider.get(),
        userRepositoryProvider.get(),
        placeRepositoryProvider.get(),
        currentViewedPlaceProvider.get(),
        gpsPlaceProvider.get());
  }

  /**
   * Static factory that keeps the providers unresolved; no dependency is created until get is
   * called.
   */
  public static MainScreenBuilder_ProvidesMainScreenModelFactory create(
      MainScreenBuilder builder,
      Provider<LocationProvider> locationProviderProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<CurrentViewedPlace> currentViewedPlaceProvider,
      Provider<GpsPlace> gpsPlaceProvider) {
    return new MainScreenBuilder_ProvidesMainScreenModelFactory(
        builder,
        locationProviderProvider,
        userRepositoryProvider,
        placeRepositoryProvider,
        currentViewedPlaceProvider,
        gpsPlaceProvider);
  }

  /**
   * Takes values that are already resolved. A caller that already holds the dependencies can
   * therefore use the builder method and still get the same null check.
   */
  public static ViewModel proxyProvidesMainScreenModel(
      MainScreenBuilder instance,
      LocationProvider locationProvider,
      UserRepository userRepository,
      PlaceRepository placeRepository,
      CurrentViewedPlace currentViewedPlace,
      GpsPlace gpsPlace) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the builder
    // returns null. The result is therefore never null when it reaches the caller.
    return Preconditions.checkNotNull(
        instance.providesMainScreenModel(
            locationProvider, userRepository, placeRepository, currentViewedPlace, gpsPlace),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
