/*
 * Dagger module that adds WeatherMapViewModel to the multibound ViewModel map under its class key.
 * It builds the view model from the forecast repository, the currently viewed place and the
 * analytics manager that the graph supplies.
 */
package com.ixtafen.weeronline.screen.weathermap

import androidx.lifecycle.ViewModel
import com.ixtafen.weeronline.data.repository.ForecastRepository
import com.ixtafen.weeronline.injection.ViewModelKey
import com.ixtafen.weeronline.screen.main.CurrentViewedPlace
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dalvatia.network.analytics.AnalyticsManager

@Module
class WeatherMapModule {

    @Provides
    @IntoMap
    @ViewModelKey(WeatherMapViewModel::class)
    fun providesWeatherMapViewModel(
        forecastRepository: ForecastRepository,
        currentViewedPlace: CurrentViewedPlace,
        analyticsManager: AnalyticsManager,
    ): ViewModel {
        return WeatherMapViewModel(forecastRepository, currentViewedPlace, analyticsManager)
    }

}
