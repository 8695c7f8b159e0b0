/*
 * Supplies PrecipitationRepository to Dagger by passing a PrecipitationApi from the injected
 * provider into RepositoryModule.providesPrecipitationRepository. get() resolves the API and
 * delegates to the static providesPrecipitationRepository, which checks that the module did not
 * return null.
 */
package com.ixtafen.weeronline.data.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.data.precipitation.PrecipitationApi;
import com.ixtafen.weeronline.domain.precipitation.PrecipitationRepository;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class RepositoryModule_ProvidesPrecipitationRepositoryFactory implements Factory<PrecipitationRepository> {
    public final RepositoryModule module;

    /**
     * Stored unresolved; the PrecipitationApi is only obtained when get() runs, and again on each
     * call.
     */
    public final Provider<PrecipitationApi> precipitationApiProvider;

    public RepositoryModule_ProvidesPrecipitationRepositoryFactory(RepositoryModule module, Provider<PrecipitationApi> precipitationApiProvider) {
        this.module = module;
        this.precipitationApiProvider = precipitationApiProvider;
    }

    @Override
    public PrecipitationRepository get() {
        return providesPrecipitationRepository(module, precipitationApiProvider.get());
    }

    public static RepositoryModule_ProvidesPrecipitationRepositoryFactory create(RepositoryModule module, Provider<PrecipitationApi> precipitationApiProvider) {
        return new RepositoryModule_ProvidesPrecipitationRepositoryFactory(module, precipitationApiProvider);
    }

    public static PrecipitationRepository providesPrecipitationRepository(RepositoryModule module, PrecipitationApi precipitationApi) {
        PrecipitationRepository repository = module.providesPrecipitationRepository(precipitationApi);
        // Throws a NullPointerException for a null repository, so a module returning null fails at
        // injection time rather than at first use.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
