/*
 * Dagger module for the tile settings screen. It builds the navigation use case from the injected
 * Navigation and adds a TileSettingsViewModel to the multibound ViewModel map, where a factory can
 * look it up by class.
 */
package com.ixtafen.weeronline.screen.main.menu.tile

import androidx.lifecycle.ViewModel
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.injection.ViewModelKey
import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.screen.main.menu.tile.navigation.TileSettingsNavigationUseCase
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dalvatia.network.analytics.AnalyticsManager

@Module
class TileSettingsScreenBuilder {

    @Provides
    fun provideTileSettingsNavigationUseCase(navigation: Navigation) = TileSettingsNavigationUseCase(
        navigation
    )

    /**
     * Builds a new view model on each call. The map key is TileSettingsViewModel::class, and the
     * return type is widened to ViewModel to match the map's value type.
     */
    @ViewModelKey(TileSettingsViewModel::class)
    @IntoMap
    @Provides
    fun providesPreferencesViewModel(
        userRepository: UserRepository,
        navigationUseCase: TileSettingsNavigationUseCase,
        analyticsManager: AnalyticsManager
    ): ViewModel = TileSettingsViewModel(
        userRepository,
        navigationUseCase,
        analyticsManager
    )
}
