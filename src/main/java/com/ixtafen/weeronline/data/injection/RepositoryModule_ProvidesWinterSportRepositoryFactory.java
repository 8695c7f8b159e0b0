/*
 * Supplies WinterSportRepository to Dagger by passing a language code String and a WinterSportApi,
 * each from its own provider, to RepositoryModule.providesWinterSportRepository. get() resolves
 * both and delegates to the static providesWinterSportRepository, which runs the module method and
 * rejects a null result.
 */
package com.ixtafen.weeronline.data.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.data.wintersport.WinterSportApi;
import com.ixtafen.weeronline.data.wintersport.WinterSportRepository;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class RepositoryModule_ProvidesWinterSportRepositoryFactory implements Factory<WinterSportRepository> {
    public final RepositoryModule module;

    /**
     * Provides a bare String, so which binding fills it is decided by the Dagger graph rather than
     * by this class.
     */
    public final Provider<String> languageCodeProvider;

    public final Provider<WinterSportApi> winterSportApiProvider;

    public RepositoryModule_ProvidesWinterSportRepositoryFactory(RepositoryModule module, Provider<String> languageCodeProvider, Provider<WinterSportApi> winterSportApiProvider) {
        this.module = module;
        this.languageCodeProvider = languageCodeProvider;
        this.winterSportApiProvider = winterSportApiProvider;
    }

    @Override
    public WinterSportRepository get() {
        // The language code is resolved before the API on each call, following Java's
        // left-to-right argument order.
        return providesWinterSportRepository(module, languageCodeProvider.get(), winterSportApiProvider.get());
    }

    public static RepositoryModule_ProvidesWinterSportRepositoryFactory create(RepositoryModule module, Provider<String> languageCodeProvider, Provider<WinterSportApi> winterSportApiProvider) {
        return new RepositoryModule_ProvidesWinterSportRepositoryFactory(module, languageCodeProvider, winterSportApiProvider);
    }

    public static WinterSportRepository providesWinterSportRepository(RepositoryModule module, String languageCode, WinterSportApi winterSportApi) {
        WinterSportRepository repository = module.providesWinterSportRepository(languageCode, winterSportApi);
        // Throws a NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
