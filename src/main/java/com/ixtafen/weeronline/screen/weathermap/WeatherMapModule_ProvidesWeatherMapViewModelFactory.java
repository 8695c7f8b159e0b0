/*
 * Builds the weather map screen's ViewModel for Dagger. The constructor and create() store the
 * module and three providers without resolving anything. get() then takes a ForecastRepository, a
 * CurrentViewedPlace and an AnalyticsManager from those providers and passes them, with the
 * module, to the static providesWeatherMapViewModel. That method calls the module's matching
 * method and rejects a null result. Every get() queries the providers afresh.
 */
package com.ixtafen.weeronline.screen.weathermap;

import dagger.internal.Preconditions;

import androidx.lifecycle.ViewModel;

import com.ixtafen.weeronline.data.repository.ForecastRepository;
import com.ixtafen.weeronline.screen.main.CurrentViewedPlace;

import dagger.internal.Provider;

import dalvatia.network.analytics.AnalyticsManager;

public final class WeatherMapModule_ProvidesWeatherMapViewModelFactory implements dagger.internal.Factory<ViewModel> {
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final Provider<CurrentViewedPlace> currentViewedPlaceProvider;
    public final Provider<ForecastRepository> forecastRepositoryProvider;
    public final WeatherMapModule module;

    @Override
    public ViewModel get() {
        // Arguments resolve left to right: forecast repository, then current viewed place, then
        // analytics manager. A provider that throws stops the later ones from being called.
        return providesWeatherMapViewModel(this.module, this.forecastRepositoryProvider.get(), this.currentViewedPlaceProvider.get(), this.analyticsManagerProvider.get());
    }

    public WeatherMapModule_ProvidesWeatherMapViewModelFactory(WeatherMapModule weatherMapModule, Provider<ForecastRepository> provider, Provider<CurrentViewedPlace> provider2, Provider<AnalyticsManager> provider3) {
        this.module = weatherMapModule;
        this.forecastRepositoryProvider = provider;
        this.currentViewedPlaceProvider = provider2;
        this.analyticsManagerProvider = provider3;
    }

    public static WeatherMapModule_ProvidesWeatherMapViewModelFactory create(WeatherMapModule weatherMapModule, Provider<ForecastRepository> provider, Provider<CurrentViewedPlace> provider2, Provider<AnalyticsManager> provider3) {
        return new WeatherMapModule_ProvidesWeatherMapViewModelFactory(weatherMapModule, provider, provider2, provider3);
    }

    /**
     * Static form for dependencies that are already resolved. The result passes through Preconditions.checkNotNullFromProvides
     * before it is returned.
     */
    public static ViewModel providesWeatherMapViewModel(WeatherMapModule weatherMapModule, ForecastRepository forecastRepository, CurrentViewedPlace currentViewedPlace, AnalyticsManager analyticsManager) {
        ViewModel viewModel = weatherMapModule.providesWeatherMapViewModel(forecastRepository, currentViewedPlace, analyticsManager);
        // Throws a NullPointerException when the module returns null, so callers of get() never
        // see null.
        Preconditions.checkNotNullFromProvides(viewModel);
        return viewModel;
    }
}
