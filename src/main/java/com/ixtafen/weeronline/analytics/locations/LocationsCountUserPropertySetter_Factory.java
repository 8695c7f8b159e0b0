/*
 * Builds a new LocationsCountUserPropertySetter on every get() from an AnalyticsManager and a
 * PlaceRepository, taken from the two stored providers and passed to the constructor through
 * newInstance. create only wraps the factory constructor. newInstance lets callers that already
 * hold both dependencies build the setter without a factory.
 */
package com.ixtafen.weeronline.analytics.locations;

import com.ixtafen.weeronline.data.repository.PlaceRepository;

import dagger.internal.Provider;

import dalvatia.network.analytics.AnalyticsManager;

import dagger.internal.Factory;

public final class LocationsCountUserPropertySetter_Factory implements Factory<LocationsCountUserPropertySetter> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<PlaceRepository> placeRepositoryProvider;

  public LocationsCountUserPropertySetter_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PlaceRepository> placeRepositoryProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
  }

  @Override
  public LocationsCountUserPropertySetter get() {
    // Java evaluates arguments left to right, so the analytics provider is asked before the place
    // repository provider.
    return newInstance(analyticsManagerProvider.get(), placeRepositoryProvider.get());
  }

  public static LocationsCountUserPropertySetter_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PlaceRepository> placeRepositoryProvider) {
    return new LocationsCountUserPropertySetter_Factory(analyticsManagerProvider, placeRepositoryProvider);
  }

  public static LocationsCountUserPropertySetter newInstance(AnalyticsManager analyticsManager,
      PlaceRepository placeRepository) {
    return new LocationsCountUserPropertySetter(analyticsManager, placeRepository);
  }
}
