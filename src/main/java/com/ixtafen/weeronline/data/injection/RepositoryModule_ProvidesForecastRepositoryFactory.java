/*
 * Builds the ForecastRepository for Dagger from three dependencies, a CmsApi, a ForecastApi and a
 * CmsLocaleProvider, each held as a separate provider. get() resolves all three and passes them to
 * the static providesForecastRepository, which calls RepositoryModule.providesForecastRepository
 * and refuses a null result. The static method lets code that already holds the three instances
 * skip the providers.
 */
package com.ixtafen.weeronline.data.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.data.CmsLocaleProvider;
import com.ixtafen.weeronline.data.api.CmsApi;
import com.ixtafen.weeronline.data.api.ForecastApi;
import com.ixtafen.weeronline.data.repository.ForecastRepository;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class RepositoryModule_ProvidesForecastRepositoryFactory implements Factory<ForecastRepository> {
    public final RepositoryModule module;

    public final Provider<CmsApi> cmsApiProvider;

    public final Provider<ForecastApi> forecastApiProvider;

    /**
     * Holds a Provider of CmsLocaleProvider, not the locale provider itself, even though its name
     * lacks the Provider suffix the other fields carry; get() unwraps it.
     */
    public final Provider<CmsLocaleProvider> cmsLocaleProvider;

    public RepositoryModule_ProvidesForecastRepositoryFactory(RepositoryModule module, Provider<CmsApi> cmsApiProvider, Provider<ForecastApi> forecastApiProvider, Provider<CmsLocaleProvider> cmsLocaleProvider) {
        this.module = module;
        this.cmsApiProvider = cmsApiProvider;
        this.forecastApiProvider = forecastApiProvider;
        this.cmsLocaleProvider = cmsLocaleProvider;
    }

    @Override
    public ForecastRepository get() {
        // Arguments are resolved left to right: CmsApi first, then ForecastApi, then the locale
        // provider.
        return providesForecastRepository(module, cmsApiProvider.get(), forecastApiProvider.get(), cmsLocaleProvider.get());
    }

    public static RepositoryModule_ProvidesForecastRepositoryFactory create(RepositoryModule module, Provider<CmsApi> cmsApiProvider, Provider<ForecastApi> forecastApiProvider, Provider<CmsLocaleProvider> cmsLocaleProvider) {
        return new RepositoryModule_ProvidesForecastRepositoryFactory(module, cmsApiProvider, forecastApiProvider, cmsLocaleProvider);
    }

    public static ForecastRepository providesForecastRepository(RepositoryModule module, CmsApi cmsApi, ForecastApi forecastApi, CmsLocaleProvider cmsLocaleProvider) {
        ForecastRepository repository = module.providesForecastRepository(cmsApi, forecastApi, cmsLocaleProvider);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
