/*
 * Dagger factory that builds the manage-tiles promo navigation use case. get() takes a Navigation
 * from its provider and hands it to the builder module's provideManageTilesPromoNavigationUseCase.
 * The result is checked for null before it is returned. Instances come from create, and the static
 * provide method lets callers run the module method directly.
 */
package com.ixtafen.weeronline.screen.main.menu.tile;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.navigation.Navigation;
import com.ixtafen.weeronline.screen.main.menu.tile.navigation.ManageTilesPromoNavigationUseCase;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class ManageTilesPromoScreenBuilder_ProvideManageTilesPromoNavigationUseCaseFactory implements Factory<ManageTilesPromoNavigationUseCase> {
    public final ManageTilesPromoScreenBuilder builder;
    public final Provider<Navigation> navigationProvider;

    public ManageTilesPromoScreenBuilder_ProvideManageTilesPromoNavigationUseCaseFactory(ManageTilesPromoScreenBuilder manageTilesPromoScreenBuilder, Provider<Navigation> provider) {
        this.builder = manageTilesPromoScreenBuilder;
        this.navigationProvider = provider;
    }

    public static ManageTilesPromoScreenBuilder_ProvideManageTilesPromoNavigationUseCaseFactory create(ManageTilesPromoScreenBuilder manageTilesPromoScreenBuilder, Provider<Navigation> provider) {
        return new ManageTilesPromoScreenBuilder_ProvideManageTilesPromoNavigationUseCaseFactory(manageTilesPromoScreenBuilder, provider);
    }

    /**
     * Runs the module method and throws a NullPointerException if it returned null, so a null use
     * case never reaches anything that asks this factory for one.
     */
    public static ManageTilesPromoNavigationUseCase provideManageTilesPromoNavigationUseCase(ManageTilesPromoScreenBuilder manageTilesPromoScreenBuilder, Navigation navigation) {
        ManageTilesPromoNavigationUseCase navigationUseCase = manageTilesPromoScreenBuilder.provideManageTilesPromoNavigationUseCase(navigation);
        Preconditions.checkNotNullFromProvides(navigationUseCase);
        return navigationUseCase;
    }

    @Override
    public ManageTilesPromoNavigationUseCase get() {
        return provideManageTilesPromoNavigationUseCase(this.builder, this.navigationProvider.get());
    }
}
