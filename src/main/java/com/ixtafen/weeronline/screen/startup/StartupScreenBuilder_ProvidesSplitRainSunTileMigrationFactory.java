package com.ixtafen.weeronline.screen.startup;

import D.D_2;

import com.ixtafen.weeronline.data.persistence.UserPreference;

import dagger.internal.Provider;

/**
 * Supplies SplitRainSunTileMigration from the startup module. Its only dependency is
 * UserPreference.
 */
public final class StartupScreenBuilder_ProvidesSplitRainSunTileMigrationFactory implements nf.b_2<SplitRainSunTileMigration> {
    public final StartupScreenBuilder module;
    public final Provider<UserPreference> userPreferenceProvider;

    @Override
    public SplitRainSunTileMigration get() {
        // UserPreference is resolved on every get, so the module method runs once per request.
        // Nothing is cached in this factory.
        return providesSplitRainSunTileMigration(this.module, this.userPreferenceProvider.get());
    }

    public StartupScreenBuilder_ProvidesSplitRainSunTileMigrationFactory(StartupScreenBuilder startupScreenBuilder, Provider<UserPreference> provider) {
        this.module = startupScreenBuilder;
        this.userPreferenceProvider = provider;
    }

    public static StartupScreenBuilder_ProvidesSplitRainSunTileMigrationFactory create(StartupScreenBuilder startupScreenBuilder, Provider<UserPreference> provider) {
        return new StartupScreenBuilder_ProvidesSplitRainSunTileMigrationFactory(startupScreenBuilder, provider);
    }

    /**
     * Static form for a UserPreference that is already resolved. The module's result passes
     * through D_2.r.
     */
    public static SplitRainSunTileMigration providesSplitRainSunTileMigration(StartupScreenBuilder startupScreenBuilder, UserPreference userPreference) {
        SplitRainSunTileMigration migration = startupScreenBuilder.providesSplitRainSunTileMigration(userPreference);
        D_2.r(migration);
        return migration;
    }
}
