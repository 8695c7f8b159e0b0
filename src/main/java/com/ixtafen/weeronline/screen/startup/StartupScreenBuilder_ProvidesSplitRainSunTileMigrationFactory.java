/*
 * Supplies a SplitRainSunTileMigration to Dagger. get() resolves a UserPreference from the stored
 * provider and passes it to the module's providesSplitRainSunTileMigration, through the static
 * method of the same name. That static method rejects a null result. The constructor and create()
 * only store references, so the preference is not resolved until get() is called.
 */
package com.ixtafen.weeronline.screen.startup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ixtafen.weeronline.data.persistence.UserPreference;

import dagger.internal.Provider;

public final class StartupScreenBuilder_ProvidesSplitRainSunTileMigrationFactory implements Factory<SplitRainSunTileMigration> {
    public final StartupScreenBuilder module;
    public final Provider<UserPreference> userPreferenceProvider;

    @Override
    public SplitRainSunTileMigration get() {
        // The UserPreference provider is queried on every get() call. If it throws, the module is
        // never reached.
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
     * through Preconditions.checkNotNullFromProvides.
     */
    public static SplitRainSunTileMigration providesSplitRainSunTileMigration(StartupScreenBuilder startupScreenBuilder, UserPreference userPreference) {
        SplitRainSunTileMigration migration = startupScreenBuilder.providesSplitRainSunTileMigration(userPreference);
        // Throws a NullPointerException when the module returned null.
        Preconditions.checkNotNullFromProvides(migration);
        return migration;
    }
}
