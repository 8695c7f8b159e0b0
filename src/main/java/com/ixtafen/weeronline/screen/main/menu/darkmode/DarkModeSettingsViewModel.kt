/*
 * Exposes the stored dark-mode setting to the settings screen and logs its screen view. Reads go
 * straight to the repository; writes store the value and report it as an appearance-mode user
 * property.
 */
package com.ixtafen.weeronline.screen.main.menu.darkmode

import androidx.lifecycle.viewModelScope
import com.ixtafen.weeronline.analytics.settings.SettingsUserPropertiesSetter
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.mainkmp.analytics.events.logScreenView
import com.ixtafen.weeronline.support.app.BaseViewModel
import dalvatia.network.analytics.AnalyticsManager
import kotlinx.coroutines.launch

class DarkModeSettingsViewModel(
    private val userRepository: UserRepository,
    private val settingsUserPropertiesSetter: SettingsUserPropertiesSetter,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    var darkModeSetting: DarkModeSetting
        get() = userRepository.darkModeSetting
        set(value) {
            // Launched in viewModelScope, which is tied to this view model's lifetime; the
            // repository is written before the analytics user property is set.
            viewModelScope.launch {
                userRepository.darkModeSetting = value
                settingsUserPropertiesSetter.setAppearanceMode(value)
            }
        }

    fun onScreenShown() {
        analyticsManager.logScreenView(AnalyticsScreenViewEvent.DarkModeSettings)
    }
}
