package com.ixtafen.weeronline.analytics.settings

import analytics.properties.AppearanceMode
import analytics.properties.SettingsAppLanguageProperty
import analytics.properties.SettingsAppearanceModeProperty
import com.ixtafen.weeronline.data.AppLocaleProvider
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.screen.main.menu.darkmode.DarkModeSetting
import dalvatia.network.analytics.AnalyticsManager
import dalvatia.network.analytics.setUserProperty
import java.util.Locale

/**
 * Writes the app-level settings as custom user properties. [setAll] sets every supported one.
 */
class SettingsUserPropertiesSetter(
    private val analyticsManager: AnalyticsManager,
    private val userRepository: UserRepository,
    private val appLocaleProvider: AppLocaleProvider,
) {
    fun setAll() {
        setAppearanceMode(userRepository.darkModeSetting)
        setAppLanguage(appLocaleProvider.languageCode)
    }

    /**
     * Surrounding whitespace is trimmed first, so " pt_BR " reports "pt".
     */
    fun setAppLanguage(languageTag: String) {
        // Only the primary language subtag is reported, e.g. "nl" for "nl-NL" or "nl_BE".
        val language = languageTag.trim().split('-', '_').first().lowercase(Locale.ROOT)
        // A subtag whose length is outside versionRange is dropped, and no property is written.
        val property = if (language.length in SettingsAppLanguageProperty.versionRange) {
            SettingsAppLanguageProperty(language)
        } else {
            null
        }
        property?.let(analyticsManager::setUserProperty)
    }

    fun setAppearanceMode(setting: DarkModeSetting) {
        analyticsManager.setUserProperty(
            SettingsAppearanceModeProperty(
                when (setting) {
                    DarkModeSetting.YES -> AppearanceMode.Dark
                    DarkModeSetting.NO -> AppearanceMode.Light
                    DarkModeSetting.SYSTEM -> AppearanceMode.System
                },
            ),
        )
    }
}
