/*
 * Dagger module for the menu screen: it builds MenuViewModel from its four dependencies and a
 * MenuNavigationUseCase around the shared Navigation.
 */
package com.ixtafen.weeronline.screen.main.menu

import androidx.lifecycle.ViewModel
import com.ixtafen.weeronline.analytics.settings.SettingsUserPropertiesSetter
import com.ixtafen.weeronline.iap.IAPStatus
import com.ixtafen.weeronline.injection.ViewModelKey
import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.screen.main.menu.navigation.MenuNavigationUseCase
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dalvatia.network.analytics.AnalyticsManager

@Module
class MenuScreenModule {

    /**
     * IntoMap with ViewModelKey adds the view model to a map keyed by MenuViewModel::class;
     * returning ViewModel rather than MenuViewModel fixes the map's value type.
     */
    @Provides
    @IntoMap
    @ViewModelKey(MenuViewModel::class)
    fun providesMenuViewModel(
        iapStatus: IAPStatus,
        menuNavigationUseCase: MenuNavigationUseCase,
        settingsUserPropertiesSetter: SettingsUserPropertiesSetter,
        analyticsManager: AnalyticsManager
    ): ViewModel = MenuViewModel(
        iapStatus = iapStatus,
        menuNavigationUseCase = menuNavigationUseCase,
        settingsUserPropertiesSetter = settingsUserPropertiesSetter,
        analyticsManager = analyticsManager
    )

    /**
     * No scope annotation, so each injection point gets a new use case.
     */
    @Provides
    fun provideMenuNavigationUseCase(
        navigation: Navigation
    ): MenuNavigationUseCase = MenuNavigationUseCase(
        navigation = navigation
    )
}
