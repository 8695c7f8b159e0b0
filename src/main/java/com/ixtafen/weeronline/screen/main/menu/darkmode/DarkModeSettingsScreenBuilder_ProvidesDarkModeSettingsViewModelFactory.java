/*
 * Wraps DarkModeSettingsScreenBuilder.providesDarkModeSettingsViewModel as a Dagger
 * Factory<ViewModel>. The builder and three providers are stored at construction. On each call,
 * get() resolves SettingsUserPropertiesSetter, UserRepository and AnalyticsManager and passes them
 * to the static method, which calls the builder and throws if it returns null. The static create()
 * and providesDarkModeSettingsViewModel give the same results as the constructor and get() without
 * holding a Factory object.
 */
package com.ixtafen.weeronline.screen.main.menu.darkmode;

import androidx.lifecycle.ViewModel;

import com.ixtafen.weeronline.analytics.settings.SettingsUserPropertiesSetter;
import com.ixtafen.weeronline.data.repository.UserRepository;
import dalvatia.network.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Produces the dark mode settings ViewModel through the builder's providesDarkModeSettingsViewModel, in the builder method's argument order.
 */
public final class DarkModeSettingsScreenBuilder_ProvidesDarkModeSettingsViewModelFactory implements Factory<ViewModel> {
    /**
     * The builder instance that does the actual construction; every get() of this factory shares
     * it.
     */
    public final DarkModeSettingsScreenBuilder builder;
    public final Provider<SettingsUserPropertiesSetter> settingsUserPropertiesSetterProvider;
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<AnalyticsManager> analyticsManagerProvider;

    public DarkModeSettingsScreenBuilder_ProvidesDarkModeSettingsViewModelFactory(DarkModeSettingsScreenBuilder builder, Provider<SettingsUserPropertiesSetter> settingsUserPropertiesSetterProvider, Provider<UserRepository> userRepositoryProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        this.builder = builder;
        this.settingsUserPropertiesSetterProvider = settingsUserPropertiesSetterProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    public static DarkModeSettingsScreenBuilder_ProvidesDarkModeSettingsViewModelFactory create(DarkModeSettingsScreenBuilder builder, Provider<SettingsUserPropertiesSetter> settingsUserPropertiesSetterProvider, Provider<UserRepository> userRepositoryProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        return new DarkModeSettingsScreenBuilder_ProvidesDarkModeSettingsViewModelFactory(builder, settingsUserPropertiesSetterProvider, userRepositoryProvider, analyticsManagerProvider);
    }

    public static ViewModel providesDarkModeSettingsViewModel(DarkModeSettingsScreenBuilder builder, SettingsUserPropertiesSetter settingsUserPropertiesSetter, UserRepository userRepository, AnalyticsManager analyticsManager) {
        // The arguments pass through unchanged. A null return makes checkNotNullFromProvides throw
        // instead of reaching the caller.
        return Preconditions.checkNotNullFromProvides(builder.providesDarkModeSettingsViewModel(settingsUserPropertiesSetter, userRepository, analyticsManager));
    }

    @Override
    public ViewModel get() {
        // A provider that throws ends the call before the builder is reached, and no ViewModel is
        // made.
        return providesDarkModeSettingsViewModel(this.builder, this.settingsUserPropertiesSetterProvider.get(), this.userRepositoryProvider.get(), this.analyticsManagerProvider.get());
    }
}
