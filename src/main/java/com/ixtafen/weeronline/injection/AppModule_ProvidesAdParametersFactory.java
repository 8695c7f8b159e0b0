/*
 * Supplies AdParameters to Dagger by calling the module's providesAdParameters with the currently
 * viewed place and the GPS place, each fetched from its provider at the moment of the request;
 * get, provideInstance and the proxy form one chain down to that call.
 */
package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.ads.AdParameters;
import com.ixtafen.weeronline.screen.main.CurrentViewedPlace;
import com.ixtafen.weeronline.screen.main.GpsPlace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAdParametersFactory implements Factory<AdParameters> {
  private final AppModule module;

  private final Provider<CurrentViewedPlace> currentViewedPlaceProvider;

  private final Provider<GpsPlace> gpsPlaceProvider;

  public AppModule_ProvidesAdParametersFactory(AppModule module,
      Provider<CurrentViewedPlace> currentViewedPlaceProvider,
      Provider<GpsPlace> gpsPlaceProvider) {
    this.module = module;
    this.currentViewedPlaceProvider = currentViewedPlaceProvider;
    this.gpsPlaceProvider = gpsPlaceProvider;
  }

  @Override
  public final AdParameters get() {
    // Each call reads both providers again and calls the module again; this factory caches
    // nothing.
    return provideInstance(module, currentViewedPlaceProvider, gpsPlaceProvider);
  }

  public static AdParameters provideInstance(AppModule module,
      Provider<CurrentViewedPlace> currentViewedPlaceProvider,
      Provider<GpsPlace> gpsPlaceProvider) {
    // Java evaluates arguments left to right, so the currently viewed place is fetched before the
    // GPS place.
    return proxyProvidesAdParameters(module, currentViewedPlaceProvider.get(), gpsPlaceProvider.get());
  }

  public static AppModule_ProvidesAdParametersFactory create(AppModule module,
      Provider<CurrentViewedPlace> currentViewedPlaceProvider,
      Provider<GpsPlace> gpsPlaceProvider) {
    return new AppModule_ProvidesAdParametersFactory(module, currentViewedPlaceProvider, gpsPlaceProvider);
  }

  public static AdParameters proxyProvidesAdParameters(AppModule instance,
      CurrentViewedPlace currentViewedPlace, GpsPlace gpsPlace) {
    // A null from the module becomes a NullPointerException carrying this message, so callers of
    // this factory never receive a null AdParameters.
    return Preconditions.checkNotNull(instance.providesAdParameters(currentViewedPlace, gpsPlace), "Cannot return null from a non-@Nullable @Provides method");
  }
}
