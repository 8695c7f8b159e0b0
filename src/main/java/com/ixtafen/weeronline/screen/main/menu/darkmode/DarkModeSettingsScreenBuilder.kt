/*
 * Registers DarkModeSettingsViewModel in Dagger's ViewModel map under its class key, so the shared
 * factory can build it with the repository, the settings user-property setter and the analytics
 * manager it needs.
 */
package com.ixtafen.weeronline.screen.main.menu.darkmode

import androidx.lifecycle.ViewModel
import com.ixtafen.weeronline.analytics.settings.SettingsUserPropertiesSetter
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dalvatia.network.analytics.AnalyticsManager

@Module
class DarkModeSettingsScreenBuilder {

    @Provides
    @IntoMap
    @ViewModelKey(DarkModeSettingsViewModel::class)
    fun providesDarkModeSettingsViewModel(
        settingsUserPropertiesSetter: SettingsUserPropertiesSetter,
        userRepository: UserRepository,
        analyticsManager: AnalyticsManager,
    ): ViewModel {
        // The arguments follow the constructor's order, which differs from this method's parameter
        // order.
        return DarkModeSettingsViewModel(
            userRepository,
            settingsUserPropertiesSetter,
            analyticsManager,
        )
    }
}
