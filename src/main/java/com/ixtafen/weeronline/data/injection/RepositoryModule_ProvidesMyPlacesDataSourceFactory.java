/*
 * Supplies MyPlacesDataSource to Dagger by handing the PlaceRepository from the injected provider
 * to RepositoryModule.providesMyPlacesDataSource. get() resolves the repository and delegates to
 * the static providesMyPlacesDataSource, which wraps the module call in a non-null check.
 */
package com.ixtafen.weeronline.data.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.data.repository.PlaceRepository;
import com.ixtafen.weeronline.domain.myplaces.MyPlacesDataSource;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class RepositoryModule_ProvidesMyPlacesDataSourceFactory implements Factory<MyPlacesDataSource>
{
    public final RepositoryModule module;

    public final Provider<PlaceRepository> placeRepositoryProvider;

    public RepositoryModule_ProvidesMyPlacesDataSourceFactory(RepositoryModule module, Provider<PlaceRepository> placeRepositoryProvider)
    {
        this.module = module;
        this.placeRepositoryProvider = placeRepositoryProvider;
    }

    @Override
    public MyPlacesDataSource get()
    {
        // Each call fetches the PlaceRepository again from its provider; whether that yields a
        // shared instance depends on how that provider is bound, not on this class.
        return providesMyPlacesDataSource(module, placeRepositoryProvider.get());
    }

    public static RepositoryModule_ProvidesMyPlacesDataSourceFactory create(RepositoryModule module, Provider<PlaceRepository> placeRepositoryProvider)
    {
        return new RepositoryModule_ProvidesMyPlacesDataSourceFactory(module, placeRepositoryProvider);
    }

    public static MyPlacesDataSource providesMyPlacesDataSource(RepositoryModule module, PlaceRepository placeRepository)
    {
        MyPlacesDataSource source = module.providesMyPlacesDataSource(placeRepository);
        // A null source triggers a NullPointerException here.
        Preconditions.checkNotNullFromProvides(source);
        return source;
    }
}
