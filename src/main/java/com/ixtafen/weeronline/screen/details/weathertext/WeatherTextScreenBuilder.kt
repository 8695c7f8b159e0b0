/*
 * Wires up the weather text screen. The link matcher and the navigation use case are built here
 * and passed to the view model, together with the repository, dispatcher and analytics taken from
 * the graph. @IntoMap and @ViewModelKey register the view model in a ViewModel map keyed by
 * WeatherTextViewModel::class. No provider is scoped, so each request gets a new instance.
 */
package com.ixtafen.weeronline.screen.details.weathertext

import androidx.lifecycle.ViewModel
import com.ixtafen.weeronline.BuildConfig
import com.ixtafen.weeronline.data.repository.ForecastRepository
import com.ixtafen.weeronline.injection.ViewModelKey
import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.screen.details.weathertext.navigation.WeatherTextNavigationUseCase
import com.ixtafen.weeronline.support.DispatcherProvider
import com.ixtafen.weeronline.ui.screens.home.HomeBottomMenuIndexHandler
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dalvatia.network.analytics.AnalyticsManager

/**
 * Provides the dependencies of the weather text screen.
 **/
@Module
class WeatherTextScreenBuilder {

  @Provides
  fun provideMatchNewsOverviewLink(): MatchNewsOverviewLink {
    // The host lists from build configuration are turned into sets, so duplicate hosts collapse
    // before the matcher receives them.
    return MatchNewsOverviewLink(
      BuildConfig.ALL_BRANDS_SITE_HOSTS.toSet(),
      BuildConfig.ALL_BRANDS_NEWS_HOSTS.toSet()
    )
  }

  @Provides
  fun provideWeatherTextNavigationUseCase(
    navigation: Navigation,
    homeBottomMenuIndexHandler: HomeBottomMenuIndexHandler
  ): WeatherTextNavigationUseCase {
    return WeatherTextNavigationUseCase(navigation, homeBottomMenuIndexHandler)
  }

  @Provides
  @IntoMap
  @ViewModelKey(WeatherTextViewModel::class)
  fun providesWeatherTextViewModel(
    forecastRepository: ForecastRepository,
    dispatcherProvider: DispatcherProvider,
    weatherTextNavigationUseCase: WeatherTextNavigationUseCase,
    analyticsManager: AnalyticsManager,
    matchNewsOverviewLink: MatchNewsOverviewLink
  ): ViewModel {
    // Arguments are passed by position, so their order must follow the view model constructor's
    // parameter order.
    return WeatherTextViewModel(
      forecastRepository,
      dispatcherProvider,
      weatherTextNavigationUseCase,
      analyticsManager,
      matchNewsOverviewLink
    )
  }
}
