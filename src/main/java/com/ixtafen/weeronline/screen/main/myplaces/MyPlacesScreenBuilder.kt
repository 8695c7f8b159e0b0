/*
 * Dagger module for the my places screen. It wraps the shared Navigation in a
 * MyPlacesNavigationUseCase, then builds MyPlacesViewModel from eight dependencies, one of which
 * is that use case. The view model is bound into a map under its class key, so it can be looked up
 * by class.
 */
package com.ixtafen.weeronline.screen.main.myplaces

import androidx.lifecycle.ViewModel
import com.ixtafen.weeronline.data.repository.ForecastRepository
import com.ixtafen.weeronline.data.repository.PlaceRepository
import com.ixtafen.weeronline.domain.notifications.NotificationsSync
import com.ixtafen.weeronline.iap.IAPStatus
import com.ixtafen.weeronline.injection.ViewModelKey
import com.ixtafen.weeronline.location.UserCurrentLocation
import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.screen.main.myplaces.navigation.MyPlacesNavigationUseCase
import com.ixtafen.weeronline.ui.screens.myplaces.MyPlacesViewModel
import com.ixtafen.weeronline.ui.support.toast.Toaster
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dalvatia.network.analytics.AnalyticsManager

/** The my places screen's module: its navigation and its view model, under the view model's key. */
@Module
class MyPlacesScreenBuilder {

    /**
     * Creates a new use case on each call; this method adds no scoping.
     */
    @Provides
    fun provideMyPlacesNavigation(navigation: Navigation): MyPlacesNavigationUseCase = MyPlacesNavigationUseCase(navigation)

    /**
     * The return type is ViewModel rather than MyPlacesViewModel, so the binding matches the map's
     * value type; the key carries the concrete class.
     */
    @Provides
    @IntoMap
    @ViewModelKey(MyPlacesViewModel::class)
    fun providesMyPlacesViewModel(
        placeRepository: PlaceRepository,
        forecastRepository: ForecastRepository,
        userCurrentLocation: UserCurrentLocation,
        analyticsManager: AnalyticsManager,
        navigation: MyPlacesNavigationUseCase,
        notificationsSync: NotificationsSync,
        toaster: Toaster,
        iapStatus: IAPStatus,
    ): ViewModel = MyPlacesViewModel(
        placeRepository, forecastRepository, userCurrentLocation, analyticsManager,
        navigation, notificationsSync, toaster, iapStatus,
    )
}
