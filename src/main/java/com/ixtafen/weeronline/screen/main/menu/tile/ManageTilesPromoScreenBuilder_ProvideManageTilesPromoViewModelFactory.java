/*
 * Dagger factory for the manage-tiles promo ViewModel. get() resolves a navigation use case and an
 * AnalyticsManager from its two providers and passes them, with the builder module, to
 * provideManageTilesPromoViewModel. It returns the result once a null check passes. The use case
 * arrives through a provider of that type, so another factory producing that use case can feed it.
 */
package com.ixtafen.weeronline.screen.main.menu.tile;

import dagger.internal.Preconditions;

import androidx.lifecycle.ViewModel;

import com.ixtafen.weeronline.screen.main.menu.tile.navigation.ManageTilesPromoNavigationUseCase;

import dagger.internal.Provider;

import dalvatia.network.analytics.AnalyticsManager;

import dagger.internal.Factory;

public final class ManageTilesPromoScreenBuilder_ProvideManageTilesPromoViewModelFactory implements Factory<ViewModel> {
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final ManageTilesPromoScreenBuilder builder;
    public final Provider<ManageTilesPromoNavigationUseCase> navigationUseCaseProvider;

    /**
     * The use case provider comes before the analytics provider in both this constructor and
     * create; the types differ, so a swapped call fails to compile.
     */
    public ManageTilesPromoScreenBuilder_ProvideManageTilesPromoViewModelFactory(ManageTilesPromoScreenBuilder manageTilesPromoScreenBuilder, Provider<ManageTilesPromoNavigationUseCase> provider, Provider<AnalyticsManager> provider2) {
        this.builder = manageTilesPromoScreenBuilder;
        this.navigationUseCaseProvider = provider;
        this.analyticsManagerProvider = provider2;
    }

    public static ManageTilesPromoScreenBuilder_ProvideManageTilesPromoViewModelFactory create(ManageTilesPromoScreenBuilder manageTilesPromoScreenBuilder, Provider<ManageTilesPromoNavigationUseCase> provider, Provider<AnalyticsManager> provider2) {
        return new ManageTilesPromoScreenBuilder_ProvideManageTilesPromoViewModelFactory(manageTilesPromoScreenBuilder, provider, provider2);
    }

    public static ViewModel provideManageTilesPromoViewModel(ManageTilesPromoScreenBuilder manageTilesPromoScreenBuilder, ManageTilesPromoNavigationUseCase manageTilesPromoNavigationUseCase, AnalyticsManager analyticsManager) {
        ViewModel viewModel = manageTilesPromoScreenBuilder.provideManageTilesPromoViewModel(manageTilesPromoNavigationUseCase, analyticsManager);
        // Throws a NullPointerException when the module returns null.
        Preconditions.checkNotNullFromProvides(viewModel);
        return viewModel;
    }

    @Override
    public ViewModel get() {
        return provideManageTilesPromoViewModel(this.builder, this.navigationUseCaseProvider.get(), this.analyticsManagerProvider.get());
    }
}
