/*
 * Wires the onboarding screens into Dagger: each navigation use case is built from the injected
 * Navigation, and each of the three ViewModels is added to a multibound map keyed by its class
 * through ViewModelKey. The use cases feed into the ViewModels that need them, and
 * AnalyticsManager goes into every ViewModel. No provider here is scoped, so Dagger calls it again
 * for each request.
 */
package com.ixtafen.weeronline.screen.onboarding

import androidx.lifecycle.ViewModel
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.injection.ViewModelKey
import com.ixtafen.weeronline.location.LocationPermissionHelper
import com.ixtafen.weeronline.location.UserCurrentLocation
import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.screen.onboarding.cookies.CookiesOnBoardingViewModel
import com.ixtafen.weeronline.screen.onboarding.cookies.navigation.CookiesOnBoardingNavigationUseCase
import com.ixtafen.weeronline.screen.onboarding.location.LocationOnBoardingViewModel
import com.ixtafen.weeronline.screen.onboarding.location.navigation.LocationOnBoardingNavigationUseCase
import com.ixtafen.weeronline.screen.onboarding.welcome.WelcomeViewModel
import com.ixtafen.weeronline.screen.onboarding.welcome.navigation.WelcomeNavigationUseCase
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dalvatia.network.analytics.AnalyticsManager

@Module
internal class OnBoardingScreenModule {

    /**
     * The three use-case providers share one shape: each wraps the Navigation it is given. The
     * ViewModel providers below ask for these use cases by type.
     */
    @Provides
    fun provideWelcomeNavigationUseCase(navigation: Navigation) = WelcomeNavigationUseCase(navigation)

    @Provides
    fun provideLocationOnBoardingNavigationUseCase(navigation: Navigation) =
        LocationOnBoardingNavigationUseCase(navigation)

    @Provides
    fun provideCookiesOnBoardingNavigationUseCase(navigation: Navigation) =
        CookiesOnBoardingNavigationUseCase(navigation)


    /**
     * Returning ViewModel rather than the concrete class makes the entry match the map's value
     * type. A second provider with the same key would fail Dagger's graph check.
     */
    @IntoMap
    @ViewModelKey(WelcomeViewModel::class)
    @Provides
    fun providesWelcomeViewModel(
        navigationUseCase: WelcomeNavigationUseCase,
        analyticsManager: AnalyticsManager,
    ): ViewModel {
        return WelcomeViewModel(navigationUseCase, analyticsManager)
    }

    /**
     * Dagger ignores this method's name; only the key and the ViewModel return type decide which
     * map entry it fills.
     */
    @IntoMap
    @ViewModelKey(LocationOnBoardingViewModel::class)
    @Provides
    fun providesOnBoardingViewModel(
        locationPermissionHelper: LocationPermissionHelper,
        userRepository: UserRepository,
        navigationUseCase: LocationOnBoardingNavigationUseCase,
        userCurrentLocation: UserCurrentLocation,
        analyticsManager: AnalyticsManager,
    ): ViewModel {
        return LocationOnBoardingViewModel(
            locationPermissionHelper,
            userRepository,
            navigationUseCase,
            userCurrentLocation,
            analyticsManager
        )
    }

    @IntoMap
    @ViewModelKey(CookiesOnBoardingViewModel::class)
    @Provides
    fun providesCookiesOnBoardingViewModel(
        navigationUseCase: CookiesOnBoardingNavigationUseCase,
        analyticsManager: AnalyticsManager,
    ): ViewModel {
        return CookiesOnBoardingViewModel(navigationUseCase, analyticsManager)
    }

}
