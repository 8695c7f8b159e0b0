/*
 * Bridges MenuScreenModule.providesMenuViewModel to Dagger's Factory<ViewModel>, so the result is
 * handed out under the plain ViewModel type. The constructor only stores the module and four
 * providers, and nothing is resolved until get(). get() pulls IAPStatus, MenuNavigationUseCase,
 * SettingsUserPropertiesSetter and AnalyticsManager in that order. It passes them to the static
 * providesMenuViewModel, which calls the module and throws if it returns null.
 */
package com.ixtafen.weeronline.screen.main.menu;

import androidx.lifecycle.ViewModel;

import com.ixtafen.weeronline.analytics.settings.SettingsUserPropertiesSetter;
import com.ixtafen.weeronline.iap.IAPStatus;
import com.ixtafen.weeronline.screen.main.menu.navigation.MenuNavigationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dalvatia.network.analytics.AnalyticsManager;

/**
 * Produces the menu's ViewModel through the module's providesMenuViewModel; every provider is
 * resolved again on each get().
 */
public final class MenuScreenModule_ProvidesMenuViewModelFactory implements Factory<ViewModel> {
    public final MenuScreenModule module;
    public final Provider<IAPStatus> iapStatusProvider;
    public final Provider<MenuNavigationUseCase> menuNavigationUseCaseProvider;
    public final Provider<SettingsUserPropertiesSetter> settingsUserPropertiesSetterProvider;
    public final Provider<AnalyticsManager> analyticsManagerProvider;

    public MenuScreenModule_ProvidesMenuViewModelFactory(MenuScreenModule module, Provider<IAPStatus> iapStatusProvider, Provider<MenuNavigationUseCase> menuNavigationUseCaseProvider, Provider<SettingsUserPropertiesSetter> settingsUserPropertiesSetterProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        this.module = module;
        this.iapStatusProvider = iapStatusProvider;
        this.menuNavigationUseCaseProvider = menuNavigationUseCaseProvider;
        this.settingsUserPropertiesSetterProvider = settingsUserPropertiesSetterProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    /**
     * Takes its arguments in the same order as the constructor and as the module method's
     * parameters, with the module first.
     */
    public static MenuScreenModule_ProvidesMenuViewModelFactory create(MenuScreenModule module, Provider<IAPStatus> iapStatusProvider, Provider<MenuNavigationUseCase> menuNavigationUseCaseProvider, Provider<SettingsUserPropertiesSetter> settingsUserPropertiesSetterProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        return new MenuScreenModule_ProvidesMenuViewModelFactory(module, iapStatusProvider, menuNavigationUseCaseProvider, settingsUserPropertiesSetterProvider, analyticsManagerProvider);
    }

    /**
     * Usable without a factory when the dependencies are already at hand. The declared return type
     * is ViewModel, so a caller that needs MenuViewModel's own members must cast.
     */
    public static ViewModel providesMenuViewModel(MenuScreenModule module, IAPStatus iapStatus, MenuNavigationUseCase menuNavigationUseCase, SettingsUserPropertiesSetter settingsUserPropertiesSetter, AnalyticsManager analyticsManager) {
        return Preconditions.checkNotNullFromProvides(module.providesMenuViewModel(iapStatus, menuNavigationUseCase, settingsUserPropertiesSetter, analyticsManager));
    }

    @Override
    public ViewModel get() {
        // Providers are called left to right in argument order. If one throws, the later ones are
        // not called and no ViewModel is built.
        return providesMenuViewModel(this.module, this.iapStatusProvider.get(), this.menuNavigationUseCaseProvider.get(), this.settingsUserPropertiesSetterProvider.get(), this.analyticsManagerProvider.get());
    }
}
