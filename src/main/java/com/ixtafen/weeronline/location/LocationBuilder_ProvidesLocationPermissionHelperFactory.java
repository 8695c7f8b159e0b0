/*
 * Provides LocationPermissionHelper instances from a LocationBuilder module object. get() resolves
 * AnalyticsManager from its provider and passes it to the module's
 * providesLocationPermissionHelper. It throws if that method returns null. Because the factory
 * keeps the module instance, create() builds a new factory rather than sharing a singleton.
 */
package com.ixtafen.weeronline.location;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import dalvatia.network.analytics.AnalyticsManager;

import dagger.internal.Factory;

public final class LocationBuilder_ProvidesLocationPermissionHelperFactory implements Factory<LocationPermissionHelper> {
  /**
   * Module object whose instance method builds the helper; it is passed in rather than held as a
   * static singleton.
   */
  public final LocationBuilder module;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public LocationBuilder_ProvidesLocationPermissionHelperFactory(LocationBuilder module,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public LocationPermissionHelper get() {
    // No result is kept: every get() calls the module again with a freshly resolved
    // AnalyticsManager.
    return providesLocationPermissionHelper(module, analyticsManagerProvider.get());
  }

  public static LocationBuilder_ProvidesLocationPermissionHelperFactory create(LocationBuilder module,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LocationBuilder_ProvidesLocationPermissionHelperFactory(module, analyticsManagerProvider);
  }

  public static LocationPermissionHelper providesLocationPermissionHelper(LocationBuilder instance,
      AnalyticsManager analyticsManager) {
    LocationPermissionHelper helper = instance.providesLocationPermissionHelper(analyticsManager);
    // A null helper from the module raises an exception here instead of being injected.
    Preconditions.checkNotNullFromProvides(helper);
    return helper;
  }
}
