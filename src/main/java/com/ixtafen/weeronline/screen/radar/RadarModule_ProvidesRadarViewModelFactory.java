/*
 * Dagger factory for the radar screen ViewModel. It stores a RadarModule and providers for the
 * precipitation repository, the current viewed place, the Context and the analytics manager. Each
 * get() resolves all four providers in that order and forwards them, with the module, to the
 * static providesRadarViewModel. That method calls the module and passes the result through
 * checkNotNullFromProvides. create() is a static alternative to the constructor and takes the same
 * arguments.
 */
package com.ixtafen.weeronline.screen.radar;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.domain.precipitation.PrecipitationRepository;
import com.ixtafen.weeronline.screen.main.CurrentViewedPlace;

import dagger.internal.Provider;

import dalvatia.network.analytics.AnalyticsManager;

import dagger.internal.Factory;

public final class RadarModule_ProvidesRadarViewModelFactory implements Factory<ViewModel> {
  public final RadarModule module;

  public final Provider<PrecipitationRepository> precipitationRepositoryProvider;

  public final Provider<CurrentViewedPlace> currentViewedPlaceProvider;

  public final Provider<Context> contextProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores references. None of the four providers is called while the factory is being built.
   */
  public RadarModule_ProvidesRadarViewModelFactory(RadarModule module,
      Provider<PrecipitationRepository> precipitationRepositoryProvider,
      Provider<CurrentViewedPlace> currentViewedPlaceProvider, Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.precipitationRepositoryProvider = precipitationRepositoryProvider;
    this.currentViewedPlaceProvider = currentViewedPlaceProvider;
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ViewModel get() {
    // Every get() resolves all four providers again and calls the module again. Whether that
    // yields a new ViewModel each time depends on the module, not on this class.
    return providesRadarViewModel(module, precipitationRepositoryProvider.get(), currentViewedPlaceProvider.get(), contextProvider.get(), analyticsManagerProvider.get());
  }

  public static RadarModule_ProvidesRadarViewModelFactory create(RadarModule module,
      Provider<PrecipitationRepository> precipitationRepositoryProvider,
      Provider<CurrentViewedPlace> currentViewedPlaceProvider, Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RadarModule_ProvidesRadarViewModelFactory(module, precipitationRepositoryProvider, currentViewedPlaceProvider, contextProvider, analyticsManagerProvider);
  }

  /**
   * Static entry point shared with get(). The module's result always passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ViewModel providesRadarViewModel(RadarModule instance,
      PrecipitationRepository precipitationRepository, CurrentViewedPlace currentViewedPlace,
      Context context, AnalyticsManager analyticsManager) {
    // The resolved values reach the module in the same order as the providers: repository, place,
    // context, then analytics.
    ViewModel model = instance.providesRadarViewModel(precipitationRepository, currentViewedPlace, context, analyticsManager);
    // A null from the module throws here instead of being returned to the caller.
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }
}
