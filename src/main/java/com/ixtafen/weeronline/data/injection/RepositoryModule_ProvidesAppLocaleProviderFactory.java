/*
 * Supplies AppLocaleProvider to Dagger from RepositoryModule.providesAppLocaleProvider, which
 * takes no arguments, so the factory holds only the module.
 */
package com.ixtafen.weeronline.data.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.data.AppLocaleProvider;

import dagger.internal.Factory;

public final class RepositoryModule_ProvidesAppLocaleProviderFactory implements Factory<AppLocaleProvider> {
    public final RepositoryModule module;

    public RepositoryModule_ProvidesAppLocaleProviderFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public AppLocaleProvider get() {
        // Delegates to the static method so that both get() and direct callers pass through the
        // same null check.
        return providesAppLocaleProvider(module);
    }

    public static RepositoryModule_ProvidesAppLocaleProviderFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvidesAppLocaleProviderFactory(module);
    }

    public static AppLocaleProvider providesAppLocaleProvider(RepositoryModule module) {
        AppLocaleProvider provider = module.providesAppLocaleProvider();
        // A null from the module ends here with a NullPointerException instead of reaching the
        // object being injected.
        Preconditions.checkNotNullFromProvides(provider);
        return provider;
    }
}
