/*
 * Dagger module for the promo screen: it builds the navigation use case from the shared Navigation
 * and registers ManageTilesPromoViewModel in the multibound ViewModel map under its class key,
 * which lets the factory injected into the dialog create it.
 */
package com.ixtafen.weeronline.screen.main.menu.tile

import androidx.lifecycle.ViewModel
import com.ixtafen.weeronline.injection.ViewModelKey
import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.screen.main.menu.tile.navigation.ManageTilesPromoNavigationUseCase
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dalvatia.network.analytics.AnalyticsManager

@Module
class ManageTilesPromoScreenBuilder {

    @Provides
    fun provideManageTilesPromoNavigationUseCase(navigation: Navigation): ManageTilesPromoNavigationUseCase =
        ManageTilesPromoNavigationUseCase(
            navigation = navigation,
        )

    /**
     * Builds a new instance on every call; reuse per owner comes from the ViewModelProvider.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ManageTilesPromoViewModel::class)
    fun provideManageTilesPromoViewModel(
        navigationUseCase: ManageTilesPromoNavigationUseCase,
        analyticsManager: AnalyticsManager,
    ): ViewModel =
        ManageTilesPromoViewModel(
            navigationUseCase = navigationUseCase,
            analyticsManager = analyticsManager,
        )
}
