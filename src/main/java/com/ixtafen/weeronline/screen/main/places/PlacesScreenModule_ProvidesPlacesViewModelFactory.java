/*
 * Builds the places screen view model by feeding four dependencies to the module's
 * providesPlacesViewModel method: a place repository, a forecast repository, a search helper and a
 * GpsPlace. get hands the stored module and providers to provideInstance. provideInstance resolves
 * each provider once and passes the values to the proxy. The proxy calls the module and turns a
 * null result into an exception. The static create and provideInstance let callers build the
 * factory, or obtain a view model, without holding an instance.
 */
package com.ixtafen.weeronline.screen.main.places;

import android.arch.lifecycle.ViewModel;

import com.ixtafen.weeronline.data.repository.ForecastRepository;
import com.ixtafen.weeronline.data.repository.PlaceRepository;
import com.ixtafen.weeronline.screen.main.GpsPlace;
import com.ixtafen.weeronline.screen.search.SearchHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlacesScreenModule_ProvidesPlacesViewModelFactory implements Factory<ViewModel> {
  private final PlacesScreenModule module;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  private final Provider<ForecastRepository> forecastRepositoryProvider;

  private final Provider<SearchHelper> searchHelperProvider;

  private final Provider<GpsPlace> gpsPlaceProvider;

  public PlacesScreenModule_ProvidesPlacesViewModelFactory(
      PlacesScreenModule module,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<ForecastRepository> forecastRepositoryProvider,
      Provider<SearchHelper> searchHelperProvider,
      Provider<GpsPlace> gpsPlaceProvider) {
    this.module = module;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.forecastRepositoryProvider = forecastRepositoryProvider;
    this.searchHelperProvider = searchHelperProvider;
    this.gpsPlaceProvider = gpsPlaceProvider;
  }

  /**
   * Each call resolves all four providers afresh and calls the module again. Whether the result is
   * a new object depends on the module method.
   */
  @Override
  public ViewModel get() {
    return provideInstance(
        module,
        placeRepositoryProvider,
        forecastRepositoryProvider,
        searchHelperProvider,
        gpsPlaceProvider);
  }

  public static ViewModel provideInstance(
      PlacesScreenModule module,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<ForecastRepository> forecastRepositoryProvider,
      Provider<SearchHelper> searchHelperProvider,
      Provider<GpsPlace> gpsPlaceProvider) {
    // Argument order must match the module method's parameter order: place repository, forecast
    // repository, search helper, GpsPlace.
    return proxyProvidesPlacesViewModel(
        module,
        placeRepositoryProvider.get(),
        forecastRepositoryProvider.get(),
        searchHelperProvider.get(),
        gpsPlaceProvider.get());
  }

  public static PlacesScreenModule_ProvidesPlacesViewModelFactory create(
      PlacesScreenModule module,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<ForecastRepository> forecastRepositoryProvider,
      Provider<SearchHelper> searchHelperProvider,
      Provider<GpsPlace> gpsPlaceProvider) {
    return new PlacesScreenModule_ProvidesPlacesViewModelFactory(
        module,
        placeRepositoryProvider,
        forecastRepositoryProvider,
        searchHelperProvider,
        gpsPlaceProvider);
  }

  public static ViewModel proxyProvidesPlacesViewModel(
      PlacesScreenModule instance,
      PlaceRepository placeRepository,
      ForecastRepository forecastRepository,
      SearchHelper searchHelper,
      GpsPlace gpsPlace) {
    // A null from providesPlacesViewModel becomes a NullPointerException with this message, rather
    // than a null view model handed to callers.
    return Preconditions.checkNotNull(instance.providesPlacesViewModel(placeRepository, forecastRepository, searchHelper, gpsPlace), "Cannot return null from a non-@Nullable @Provides method");
  }
}
