/*
 * Wraps WeatherTextScreenBuilder.provideWeatherTextNavigationUseCase as a Dagger factory. The two
 * providers are held until get, which resolves a Navigation and a HomeBottomMenuIndexHandler. It
 * passes them with the builder to the static provideWeatherTextNavigationUseCase, which calls the
 * builder and rejects a null result.
 */
package com.ixtafen.weeronline.screen.details.weathertext;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.navigation.Navigation;
import com.ixtafen.weeronline.screen.details.weathertext.navigation.WeatherTextNavigationUseCase;
import com.ixtafen.weeronline.ui.screens.home.HomeBottomMenuIndexHandler;

import dagger.internal.Provider;

public final class WeatherTextScreenBuilder_ProvideWeatherTextNavigationUseCaseFactory implements dagger.internal.Factory<WeatherTextNavigationUseCase> {
  public final WeatherTextScreenBuilder builder;

  public final Provider<Navigation> navigationProvider;

  public final Provider<HomeBottomMenuIndexHandler> homeBottomMenuIndexHandlerProvider;

  public WeatherTextScreenBuilder_ProvideWeatherTextNavigationUseCaseFactory(
      WeatherTextScreenBuilder builder, Provider<Navigation> navigationProvider,
      Provider<HomeBottomMenuIndexHandler> homeBottomMenuIndexHandlerProvider) {
    this.builder = builder;
    this.navigationProvider = navigationProvider;
    this.homeBottomMenuIndexHandlerProvider = homeBottomMenuIndexHandlerProvider;
  }

  @Override
  public WeatherTextNavigationUseCase get() {
    // Java evaluates the arguments left to right, so the Navigation is fetched before the handler,
    // and both providers are asked again on every get.
    return provideWeatherTextNavigationUseCase(builder, navigationProvider.get(), homeBottomMenuIndexHandlerProvider.get());
  }

  public static WeatherTextScreenBuilder_ProvideWeatherTextNavigationUseCaseFactory create(
      WeatherTextScreenBuilder builder, Provider<Navigation> navigationProvider,
      Provider<HomeBottomMenuIndexHandler> homeBottomMenuIndexHandlerProvider) {
    return new WeatherTextScreenBuilder_ProvideWeatherTextNavigationUseCaseFactory(builder, navigationProvider, homeBottomMenuIndexHandlerProvider);
  }

  /**
   * Static so it can be called with already-resolved values and no factory instance; the builder
   * decides how the use case is built from the two inputs.
   */
  public static WeatherTextNavigationUseCase provideWeatherTextNavigationUseCase(
      WeatherTextScreenBuilder builder, Navigation navigation,
      HomeBottomMenuIndexHandler homeBottomMenuIndexHandler) {
    WeatherTextNavigationUseCase navigationUseCase = builder.provideWeatherTextNavigationUseCase(navigation, homeBottomMenuIndexHandler);
    // Throws NullPointerException if the builder returned null, so a null use case is never handed
    // on.
    Preconditions.checkNotNullFromProvides(navigationUseCase);
    return navigationUseCase;
  }
}
