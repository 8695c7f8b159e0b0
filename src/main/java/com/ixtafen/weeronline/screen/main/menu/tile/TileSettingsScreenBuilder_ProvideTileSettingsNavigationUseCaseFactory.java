package com.ixtafen.weeronline.screen.main.menu.tile;

import D.D_2;

import com.ixtafen.weeronline.navigation.Navigation;
import com.ixtafen.weeronline.screen.main.menu.tile.navigation.TileSettingsNavigationUseCase;

import dagger.internal.Provider;

import nf.b_2;

/**
 * Supplies the tile settings navigation use case from the screen builder, with navigation taken
 * from a provider.
 */
public final class TileSettingsScreenBuilder_ProvideTileSettingsNavigationUseCaseFactory implements b_2<TileSettingsNavigationUseCase> {
    public final TileSettingsScreenBuilder builder;
    public final Provider<Navigation> navigationProvider;

    public TileSettingsScreenBuilder_ProvideTileSettingsNavigationUseCaseFactory(TileSettingsScreenBuilder tileSettingsScreenBuilder, Provider<Navigation> provider) {
        this.builder = tileSettingsScreenBuilder;
        this.navigationProvider = provider;
    }

    public static TileSettingsScreenBuilder_ProvideTileSettingsNavigationUseCaseFactory create(TileSettingsScreenBuilder tileSettingsScreenBuilder, Provider<Navigation> provider) {
        return new TileSettingsScreenBuilder_ProvideTileSettingsNavigationUseCaseFactory(tileSettingsScreenBuilder, provider);
    }

    /**
     * Static entry point that skips the provider; the caller passes the navigation instance
     * itself.
     */
    public static TileSettingsNavigationUseCase provideTileSettingsNavigationUseCase(TileSettingsScreenBuilder tileSettingsScreenBuilder, Navigation navigation) {
        TileSettingsNavigationUseCase navigationUseCase = tileSettingsScreenBuilder.provideTileSettingsNavigationUseCase(navigation);
        D_2.r(navigationUseCase);
        return navigationUseCase;
    }

    @Override
    public TileSettingsNavigationUseCase get() {
        // Navigation is resolved and the builder called on each get(); nothing is cached.
        return provideTileSettingsNavigationUseCase(this.builder, this.navigationProvider.get());
    }
}
