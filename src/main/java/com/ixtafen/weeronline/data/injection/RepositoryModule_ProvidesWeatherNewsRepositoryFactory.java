/*
 * Supplies NewsRepository to Dagger by passing a CmsApi and a CmsLocaleProvider, each from its own
 * provider, to RepositoryModule.providesWeatherNewsRepository. get() resolves both and delegates
 * to the static providesWeatherNewsRepository, which performs the module call and the non-null
 * check.
 */
package com.ixtafen.weeronline.data.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.data.CmsLocaleProvider;
import com.ixtafen.weeronline.data.api.CmsApi;
import com.ixtafen.weeronline.data.repository.NewsRepository;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class RepositoryModule_ProvidesWeatherNewsRepositoryFactory implements Factory<NewsRepository> {
    public final RepositoryModule module;

    public final Provider<CmsApi> cmsApiProvider;

    /**
     * Despite its name this field is a Provider of CmsLocaleProvider; get() unwraps it before
     * passing it on.
     */
    public final Provider<CmsLocaleProvider> cmsLocaleProvider;

    public RepositoryModule_ProvidesWeatherNewsRepositoryFactory(RepositoryModule module, Provider<CmsApi> cmsApiProvider, Provider<CmsLocaleProvider> cmsLocaleProvider) {
        this.module = module;
        this.cmsApiProvider = cmsApiProvider;
        this.cmsLocaleProvider = cmsLocaleProvider;
    }

    @Override
    public NewsRepository get() {
        // The CmsApi is resolved before the locale provider, since Java evaluates arguments left
        // to right.
        return providesWeatherNewsRepository(module, cmsApiProvider.get(), cmsLocaleProvider.get());
    }

    public static RepositoryModule_ProvidesWeatherNewsRepositoryFactory create(RepositoryModule module, Provider<CmsApi> cmsApiProvider, Provider<CmsLocaleProvider> cmsLocaleProvider) {
        return new RepositoryModule_ProvidesWeatherNewsRepositoryFactory(module, cmsApiProvider, cmsLocaleProvider);
    }

    public static NewsRepository providesWeatherNewsRepository(RepositoryModule module, CmsApi cmsApi, CmsLocaleProvider cmsLocaleProvider) {
        NewsRepository repository = module.providesWeatherNewsRepository(cmsApi, cmsLocaleProvider);
        // A null repository raises a NullPointerException here.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
