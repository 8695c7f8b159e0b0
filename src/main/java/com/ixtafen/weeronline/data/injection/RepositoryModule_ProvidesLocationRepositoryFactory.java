/*
 * Assembles the PlaceRepository for Dagger from five dependencies: a SearchApi, a DayLightApi, the
 * WolDatabase, the PlacePreference and the AppLocaleProvider. get() resolves four of them
 * immediately but wraps the SearchApi provider in a Dagger Lazy, so the search API is obtained
 * only when the repository first asks for it. The static providesLocationRepository then calls
 * RepositoryModule.providesLocationRepository and rejects a null repository.
 */
package com.ixtafen.weeronline.data.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.data.AppLocaleProvider;
import com.ixtafen.weeronline.data.api.DayLightApi;
import com.ixtafen.weeronline.data.persistence.PlacePreference;
import com.ixtafen.weeronline.data.persistence.WolDatabase;
import com.ixtafen.weeronline.data.repository.PlaceRepository;

import dagger.Lazy;
import dagger.internal.Provider;

import dalvatia.network.search.SearchApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class RepositoryModule_ProvidesLocationRepositoryFactory implements Factory<PlaceRepository> {
    public final RepositoryModule module;

    /**
     * Kept as a Provider and never resolved in this class; get() hands it to DoubleCheck.lazy
     * instead.
     */
    public final Provider<SearchApi> searchApiProvider;

    public final Provider<DayLightApi> dayLightApiProvider;

    public final Provider<WolDatabase> wolDatabaseProvider;

    public final Provider<PlacePreference> placePreferenceProvider;

    public final Provider<AppLocaleProvider> appLocaleProvider;

    public RepositoryModule_ProvidesLocationRepositoryFactory(RepositoryModule module, Provider<SearchApi> searchApiProvider, Provider<DayLightApi> dayLightApiProvider, Provider<WolDatabase> wolDatabaseProvider, Provider<PlacePreference> placePreferenceProvider, Provider<AppLocaleProvider> appLocaleProvider) {
        this.module = module;
        this.searchApiProvider = searchApiProvider;
        this.dayLightApiProvider = dayLightApiProvider;
        this.wolDatabaseProvider = wolDatabaseProvider;
        this.placePreferenceProvider = placePreferenceProvider;
        this.appLocaleProvider = appLocaleProvider;
    }

    @Override
    public PlaceRepository get() {
        // DoubleCheck.lazy builds a new Lazy on each get(), which calls searchApiProvider.get() at
        // most once and then returns the cached value; the other four providers are resolved
        // eagerly, left to right, before the module runs.
        return providesLocationRepository(module, DoubleCheck.lazy(searchApiProvider), dayLightApiProvider.get(), wolDatabaseProvider.get(), placePreferenceProvider.get(), appLocaleProvider.get());
    }

    public static RepositoryModule_ProvidesLocationRepositoryFactory create(RepositoryModule module, Provider<SearchApi> searchApiProvider, Provider<DayLightApi> dayLightApiProvider, Provider<WolDatabase> wolDatabaseProvider, Provider<PlacePreference> placePreferenceProvider, Provider<AppLocaleProvider> appLocaleProvider) {
        return new RepositoryModule_ProvidesLocationRepositoryFactory(module, searchApiProvider, dayLightApiProvider, wolDatabaseProvider, placePreferenceProvider, appLocaleProvider);
    }

    /**
     * Takes Lazy<SearchApi> rather than SearchApi, so direct callers must supply their own Lazy
     * wrapper, while the other arguments are plain instances.
     */
    public static PlaceRepository providesLocationRepository(RepositoryModule module, Lazy<SearchApi> searchApi, DayLightApi dayLightApi, WolDatabase database, PlacePreference placePreference, AppLocaleProvider appLocaleProvider) {
        PlaceRepository repository = module.providesLocationRepository(searchApi, dayLightApi, database, placePreference, appLocaleProvider);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
