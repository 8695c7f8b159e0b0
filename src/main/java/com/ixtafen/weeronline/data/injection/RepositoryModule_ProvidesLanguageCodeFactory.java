/*
 * Supplies the language code String to Dagger from the argument-less
 * RepositoryModule.providesLanguageCode.
 */
package com.ixtafen.weeronline.data.injection;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class RepositoryModule_ProvidesLanguageCodeFactory implements Factory<String> {
    public final RepositoryModule module;

    public RepositoryModule_ProvidesLanguageCodeFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return providesLanguageCode(module);
    }

    public static RepositoryModule_ProvidesLanguageCodeFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvidesLanguageCodeFactory(module);
    }

    public static String providesLanguageCode(RepositoryModule module) {
        String languageCode = module.providesLanguageCode();
        // Dagger binds a plain String here, so a null from the module is turned into a
        // NullPointerException rather than handed on; an empty string passes the check unchanged.
        Preconditions.checkNotNullFromProvides(languageCode);
        return languageCode;
    }
}
