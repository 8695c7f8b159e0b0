/*
 * Produces the weather-text screen's ViewModel through
 * WeatherTextScreenBuilder.providesWeatherTextViewModel. The factory stores the builder and five
 * providers. Its get resolves a ForecastRepository, DispatcherProvider,
 * WeatherTextNavigationUseCase, AnalyticsManager and MatchNewsOverviewLink, then hands them to the
 * static providesWeatherTextViewModel, which calls the builder and rejects null. The result is
 * typed as the base ViewModel, so callers see only that type.
 */
package com.ixtafen.weeronline.screen.details.weathertext;

import dagger.internal.Preconditions;

import androidx.lifecycle.ViewModel;

import com.ixtafen.weeronline.data.repository.ForecastRepository;
import com.ixtafen.weeronline.screen.details.weathertext.navigation.WeatherTextNavigationUseCase;
import com.ixtafen.weeronline.support.DispatcherProvider;

import dagger.internal.Provider;

import dalvatia.network.analytics.AnalyticsManager;

public final class WeatherTextScreenBuilder_ProvidesWeatherTextViewModelFactory implements dagger.internal.Factory<ViewModel> {
  public final WeatherTextScreenBuilder builder;

  public final Provider<ForecastRepository> repositoryProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public final Provider<WeatherTextNavigationUseCase> navigationUseCaseProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<MatchNewsOverviewLink> matchNewsOverviewLinkProvider;

  public WeatherTextScreenBuilder_ProvidesWeatherTextViewModelFactory(WeatherTextScreenBuilder builder,
      Provider<ForecastRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<WeatherTextNavigationUseCase> navigationUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MatchNewsOverviewLink> matchNewsOverviewLinkProvider) {
    this.builder = builder;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.navigationUseCaseProvider = navigationUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.matchNewsOverviewLinkProvider = matchNewsOverviewLinkProvider;
  }

  @Override
  public ViewModel get() {
    // Each of the five providers is asked for a value on every get, left to right in argument
    // order, before the builder runs; an exception from any provider stops the call before the
    // builder is reached.
    return providesWeatherTextViewModel(builder, repositoryProvider.get(), dispatcherProvider.get(), navigationUseCaseProvider.get(), analyticsManagerProvider.get(), matchNewsOverviewLinkProvider.get());
  }

  public static WeatherTextScreenBuilder_ProvidesWeatherTextViewModelFactory create(
      WeatherTextScreenBuilder builder, Provider<ForecastRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<WeatherTextNavigationUseCase> navigationUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MatchNewsOverviewLink> matchNewsOverviewLinkProvider) {
    return new WeatherTextScreenBuilder_ProvidesWeatherTextViewModelFactory(builder, repositoryProvider, dispatcherProvider, navigationUseCaseProvider, analyticsManagerProvider, matchNewsOverviewLinkProvider);
  }

  /**
   * The resolved values reach the builder in the order they arrive here: repository, dispatcher
   * provider, navigation use case, analytics manager, then the link.
   */
  public static ViewModel providesWeatherTextViewModel(WeatherTextScreenBuilder builder,
      ForecastRepository repository, DispatcherProvider dispatcherProvider,
      WeatherTextNavigationUseCase navigationUseCase, AnalyticsManager analyticsManager,
      MatchNewsOverviewLink matchNewsOverviewLink) {
    ViewModel viewModel = builder.providesWeatherTextViewModel(repository, dispatcherProvider, navigationUseCase, analyticsManager, matchNewsOverviewLink);
    // A null ViewModel from the builder raises NullPointerException here instead of reaching the
    // caller.
    Preconditions.checkNotNullFromProvides(viewModel);
    return viewModel;
  }
}
