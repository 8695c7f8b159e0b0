/*
 * Dagger module for the widget configuration screen, which provides a navigation use case built
 * from Navigation and the configuration view model, which gets that use case along with location,
 * repository, dispatcher and analytics dependencies.
 */
package com.ixtafen.weeronline.widget

import androidx.lifecycle.ViewModel

import com.ixtafen.weeronline.data.widget.WidgetRepository
import com.ixtafen.weeronline.injection.ViewModelKey
import com.ixtafen.weeronline.location.LocationPermissionHelper
import com.ixtafen.weeronline.location.UserCurrentLocation
import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.support.DispatcherProvider
import com.ixtafen.weeronline.widget.navigation.WidgetConfigurationNavigationUseCase

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import dalvatia.network.analytics.AnalyticsManager

@Module
class WidgetScreenBuilder {

    /**
     * With no scope annotation, a new use case is built each time one is requested.
     */
    @Provides
    fun provideWidgetConfigurationNavigationUseCase(
        navigation: Navigation,
    ): WidgetConfigurationNavigationUseCase {
        return WidgetConfigurationNavigationUseCase(navigation)
    }

    /**
     * Added to a map keyed by WidgetConfigurationViewModel's class, so a map-based factory can
     * find it, and returned typed as ViewModel.
     */
    @Provides
    @IntoMap
    @ViewModelKey(WidgetConfigurationViewModel::class)
    fun providesWidgetConfigurationViewModel(
        locationPermissionHelper: LocationPermissionHelper,
        userCurrentLocation: UserCurrentLocation,
        widgetRepository: WidgetRepository,
        dispatcherProvider: DispatcherProvider,
        navigationUseCase: WidgetConfigurationNavigationUseCase,
        analyticsManager: AnalyticsManager,
    ): ViewModel {
        return WidgetConfigurationViewModel(
            locationPermissionHelper,
            userCurrentLocation,
            widgetRepository,
            dispatcherProvider,
            navigationUseCase,
            analyticsManager,
        )
    }
}
