/*
 * Handles the configuration result. On success it stores in AppConfigStore the consent data, the
 * configuration, a UI config built for the screen's dark mode, and a resolved configuration. It
 * then sets the screen's button visibility and refreshes once the vendor list has also loaded. It
 * shares its two BooleanRef flags with VendorListCallback.
 */
package com.selmemex.mobilesdk.ui.activity

import com.selmemex.mobilesdk.model.configuration.Configuration
import consent.ConsentError
import consent.ConsentManager
import kotlin.jvm.internal.Ref
import listener.ConfigurationListener
import logging.Logger2
import manager.AppConfigStore
import mapping.ConfigurationMapper

internal class ConfigurationCallback(
    private val configLoaded: Ref.BooleanRef,
    private val screen: ParentHomeScreen,
    private val vendorListLoaded: Ref.BooleanRef
) : ConfigurationListener {
    override fun onConfigurationResult(configuration: Configuration?, error: ConsentError?) {
        if (configuration != null) {
            configLoaded.element = true
            val consentData = ConsentManager.getConsentData()
            // Consent data is stored first because the resolved configuration below reads it back
            // from AppConfigStore.
            AppConfigStore.setConsentData(consentData)
            AppConfigStore.setConfiguration(configuration)
            AppConfigStore.setUiConfig(screen.buildUiConfigFor(screen.isDarkMode, configuration.uiConfig))
            AppConfigStore.setResolvedConfiguration(ConfigurationMapper.map(AppConfigStore.getConsentData(), configuration))
            AppConfigStore.saveConfiguration()
            // Missing UI settings leave each button visible.
            screen.showDenyAll = configuration.uiConfig?.globalUiConfig?.rejectAllFirstLayerVisibility ?: true
            screen.showManage = configuration.uiConfig?.globalUiConfig?.rejectAllSecondLayerVisibility ?: true
            screen.showBackToNotice = configuration.uiConfig?.globalUiConfig?.backToNoticeVisibility ?: true
            // Only an explicit false clears the saved flag, and a null displayNotice leaves it
            // unchanged.
            if (configuration.displayNotice == false) {
                screen.setPreferencesSaved(false)
            }
            // Refresh only once the vendor list has arrived as well
            if (vendorListLoaded.element) {
                screen.runRefreshLayout()
            }
        } else {
            Logger2.error(this, "Get configuration error: $error")
        }
    }
}
