/*
 * Backs the menu screen. state maps the subscription flag to a menu variant and starts collecting
 * at once (Eagerly), so it already holds the latest value before the fragment subscribes; until
 * the first emission it reads DefaultMenuState. One-shot UI events travel through a buffered
 * channel exposed as uiEvents. Each click handler launches its navigation in viewModelScope.
 */
package com.ixtafen.weeronline.screen.main.menu

import androidx.lifecycle.viewModelScope
import com.ixtafen.weeronline.analytics.settings.SettingsUserPropertiesSetter
import com.ixtafen.weeronline.iap.IAPStatus
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.mainkmp.analytics.events.logScreenView
import com.ixtafen.weeronline.screen.main.menu.navigation.MenuNavigationUseCase
import com.ixtafen.weeronline.support.app.BaseViewModel
import com.ixtafen.weeronline.ui.screens.settings.LanguageSetting
import dalvatia.network.analytics.AnalyticsManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Each menu entry opens its screen through the navigation use case; the language picker's events
 * go to the fragment, which applies the chosen language.
 */
class MenuViewModel(
    private val iapStatus: IAPStatus,
    private val menuNavigationUseCase: MenuNavigationUseCase,
    private val settingsUserPropertiesSetter: SettingsUserPropertiesSetter,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    /** Subscribers see the subscription-settings entries instead of the purchase entry. */
    val state: StateFlow<MenuState> = iapStatus.plusEnabled
        .map { plus -> if (plus) MenuState.SubscriptionPurchaseMenuState else MenuState.DefaultMenuState }
        .stateIn(viewModelScope, SharingStarted.Eagerly, MenuState.DefaultMenuState)

    /**
     * trySend succeeds while no one collects, until the default buffer fills. After that, trySend
     * fails and the event is dropped without an error.
     */
    private val uiEventChannel = Channel<MenuUiEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to one collector only. Collecting again after a stop picks up
     * whatever is still buffered.
     */
    val uiEvents: Flow<MenuUiEvent> = uiEventChannel.receiveAsFlow()

    fun onScreenShown() {
        analyticsManager.logScreenView(AnalyticsScreenViewEvent.Menu)
    }

    /**
     * Each handler returns at once. The navigation itself runs later in viewModelScope and is
     * cancelled if the ViewModel is cleared first.
     */
    fun onAboutClicked() = navigate { navigateToAbout() }
    fun onFaqClicked() = navigate { navigateToFaq() }
    fun onSubscriptionClicked() = navigate { navigateToSubscription() }
    fun onDarkModeClicked() = navigate { navigateToDarkModeSettings() }
    fun onNotificationsClicked() = navigate { navigateToNotificationSettings() }
    fun onTileSettingsClicked() = navigate { navigateToTileSettings() }
    fun onUriClicked(uri: String) = navigate { navigateToUri(uri) }

    fun onLanguagePickerClicked() {
        uiEventChannel.trySend(MenuUiEvent.ShowLanguagePicker)
    }

    fun onLanguagePickerDismissed() {
        uiEventChannel.trySend(MenuUiEvent.DismissLanguagePicker)
    }

    /**
     * The picker closes and the fragment applies the language; the analytics property follows it.
     */
    fun onLanguageSelected(language: LanguageSetting) {
        // Dismiss is queued before ApplyLanguage, so a single collector closes the picker before
        // applying the language. The analytics property is set right away, not after the fragment
        // acts.
        uiEventChannel.trySend(MenuUiEvent.DismissLanguagePicker)
        uiEventChannel.trySend(MenuUiEvent.ApplyLanguage(language))
        settingsUserPropertiesSetter.setAppLanguage(language.code)
    }

    private fun navigate(block: suspend MenuNavigationUseCase.() -> Unit) {
        viewModelScope.launch { menuNavigationUseCase.block() }
    }
}
