/*
 * Dagger module for the city screen that provides the repository bundle and the navigation use
 * case, both of which feed the city view model, which is registered into a ViewModel map under its
 * class key.
 */
package com.ixtafen.weeronline.screen.main.city

import androidx.lifecycle.ViewModel

import com.ixtafen.weeronline.ads.interstitial.InterstitialActivationLogger
import com.ixtafen.weeronline.ads.interstitial.InterstitialAdTrigger
import com.ixtafen.weeronline.data.repository.PlaceRepository
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.injection.ViewModelKey
import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.screen.main.city.navigation.CityNavigationUseCase
import com.ixtafen.weeronline.support.DispatcherProvider
import com.ixtafen.weeronline.ui.screens.home.HomeBottomMenuIndexHandler
import com.ixtafen.weeronline.ui.screens.news.NewsSelectedTagProvider

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import dalvatia.network.analytics.AnalyticsManager

@Module
internal class CityScreenModule {
    /**
     * Unscoped, so each injection receives a new bundle wrapping the two repositories.
     */
    @Provides
    fun provideCityRepositories(
        placeRepository: PlaceRepository,
        userRepository: UserRepository,
    ): CityRepositories = CityRepositories(
        placeRepository,
        userRepository,
    )

    /**
     * The return type is ViewModel so the instance fits the map's value type, and ViewModelKey
     * supplies the CityViewModel class as its key.
     */
    @Provides
    @IntoMap
    @ViewModelKey(CityViewModel::class)
    fun provideCityViewModel(
        repositories: CityRepositories,
        dispatcherProvider: DispatcherProvider,
        cityNavigationUseCase: CityNavigationUseCase,
        interstitialAdTrigger: InterstitialAdTrigger,
        analyticsManager: AnalyticsManager,
    ): ViewModel {
        // The activation logger is built here rather than injected, and it shares the analytics
        // manager that is also passed in directly.
        return CityViewModel(
            repositories,
            dispatcherProvider,
            cityNavigationUseCase,
            interstitialAdTrigger,
            InterstitialActivationLogger(analyticsManager),
            analyticsManager,
        )
    }

    /**
     * Combines navigation, bottom menu index handling and the selected news tag provider for the
     * view model's navigation.
     */
    @Provides
    fun provideCityNavigationUseCase(
        navigation: Navigation,
        homeBottomMenuIndexHandler: HomeBottomMenuIndexHandler,
        newsSelectedTagProvider: NewsSelectedTagProvider,
    ): CityNavigationUseCase = CityNavigationUseCase(
        navigation,
        homeBottomMenuIndexHandler,
        newsSelectedTagProvider,
    )
}
