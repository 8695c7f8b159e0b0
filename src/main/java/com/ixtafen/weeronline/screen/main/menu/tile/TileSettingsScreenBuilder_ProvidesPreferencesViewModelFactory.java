/*
 * Dagger factory for the tile settings ViewModel built by the module's
 * providesPreferencesViewModel. get() draws a UserRepository, a navigation use case and an
 * AnalyticsManager from three providers, in that order, and passes them with the builder to the
 * module. A null result is rejected before return. Each get() reads every provider again, so what
 * the ViewModel receives depends on each provider's own scoping.
 */
package com.ixtafen.weeronline.screen.main.menu.tile;

import dagger.internal.Preconditions;

import androidx.lifecycle.ViewModel;

import com.ixtafen.weeronline.data.repository.UserRepository;
import com.ixtafen.weeronline.screen.main.menu.tile.navigation.TileSettingsNavigationUseCase;

import dagger.internal.Provider;

import dalvatia.network.analytics.AnalyticsManager;

import dagger.internal.Factory;

public final class TileSettingsScreenBuilder_ProvidesPreferencesViewModelFactory implements Factory<ViewModel> {
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final TileSettingsScreenBuilder builder;
    public final Provider<TileSettingsNavigationUseCase> navigationUseCaseProvider;
    public final Provider<UserRepository> userRepositoryProvider;

    /**
     * Provider order is user repository, navigation use case, analytics, matching the module
     * method's parameters; the distinct types make a misordered call fail to compile.
     */
    public TileSettingsScreenBuilder_ProvidesPreferencesViewModelFactory(TileSettingsScreenBuilder tileSettingsScreenBuilder, Provider<UserRepository> provider, Provider<TileSettingsNavigationUseCase> provider2, Provider<AnalyticsManager> provider3) {
        this.builder = tileSettingsScreenBuilder;
        this.userRepositoryProvider = provider;
        this.navigationUseCaseProvider = provider2;
        this.analyticsManagerProvider = provider3;
    }

    public static TileSettingsScreenBuilder_ProvidesPreferencesViewModelFactory create(TileSettingsScreenBuilder tileSettingsScreenBuilder, Provider<UserRepository> provider, Provider<TileSettingsNavigationUseCase> provider2, Provider<AnalyticsManager> provider3) {
        return new TileSettingsScreenBuilder_ProvidesPreferencesViewModelFactory(tileSettingsScreenBuilder, provider, provider2, provider3);
    }

    public static ViewModel providesPreferencesViewModel(TileSettingsScreenBuilder tileSettingsScreenBuilder, UserRepository userRepository, TileSettingsNavigationUseCase tileSettingsNavigationUseCase, AnalyticsManager analyticsManager) {
        ViewModel viewModel = tileSettingsScreenBuilder.providesPreferencesViewModel(userRepository, tileSettingsNavigationUseCase, analyticsManager);
        // A null ViewModel from the module ends in a NullPointerException here.
        Preconditions.checkNotNullFromProvides(viewModel);
        return viewModel;
    }

    @Override
    public ViewModel get() {
        return providesPreferencesViewModel(this.builder, this.userRepositoryProvider.get(), this.navigationUseCaseProvider.get(), this.analyticsManagerProvider.get());
    }
}
