/*
 * Dagger factory for the tile settings navigation use case. get() takes a Navigation from its
 * provider, hands it to the builder module's provideTileSettingsNavigationUseCase, and returns the
 * result after a null check. The static create and provide methods allow use without calling the
 * constructor or get.
 */
package com.ixtafen.weeronline.screen.main.menu.tile;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.navigation.Navigation;
import com.ixtafen.weeronline.screen.main.menu.tile.navigation.TileSettingsNavigationUseCase;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class TileSettingsScreenBuilder_ProvideTileSettingsNavigationUseCaseFactory implements Factory<TileSettingsNavigationUseCase> {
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
     * Throws a NullPointerException if the module returns null, so every call either yields a use
     * case or fails.
     */
    public static TileSettingsNavigationUseCase provideTileSettingsNavigationUseCase(TileSettingsScreenBuilder tileSettingsScreenBuilder, Navigation navigation) {
        TileSettingsNavigationUseCase navigationUseCase = tileSettingsScreenBuilder.provideTileSettingsNavigationUseCase(navigation);
        Preconditions.checkNotNullFromProvides(navigationUseCase);
        return navigationUseCase;
    }

    @Override
    public TileSettingsNavigationUseCase get() {
        return provideTileSettingsNavigationUseCase(this.builder, this.navigationProvider.get());
    }
}
