/*
 * Supplies NotificationTypesDataSource to Dagger by passing a PlaceRepository from the injected
 * provider to RepositoryModule.providesNotificationTypesDataSource. get() resolves the repository
 * and delegates to the static providesNotificationTypesDataSource, which calls the module and
 * rejects a null result.
 */
package com.ixtafen.weeronline.data.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.data.repository.PlaceRepository;
import com.ixtafen.weeronline.domain.notifications.NotificationTypesDataSource;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class RepositoryModule_ProvidesNotificationTypesDataSourceFactory implements Factory<NotificationTypesDataSource>
{
    public final RepositoryModule module;
    public final Provider<PlaceRepository> placeRepositoryProvider;

    /**
     * The constructor parameter is named placeRepository but is a Provider; it is stored
     * unresolved, and nothing is fetched until get() runs.
     */
    public RepositoryModule_ProvidesNotificationTypesDataSourceFactory(RepositoryModule module, Provider<PlaceRepository> placeRepository)
    {
        this.module = module;
        this.placeRepositoryProvider = placeRepository;
    }

    @Override
    public NotificationTypesDataSource get() {
        // Resolves the PlaceRepository on each call, so the module method runs again every time.
        return providesNotificationTypesDataSource(module, placeRepositoryProvider.get());
    }

    public static RepositoryModule_ProvidesNotificationTypesDataSourceFactory create(RepositoryModule module, Provider<PlaceRepository> placeRepositoryProvider) {
        return new RepositoryModule_ProvidesNotificationTypesDataSourceFactory(module, placeRepositoryProvider);
    }

    public static NotificationTypesDataSource providesNotificationTypesDataSource(RepositoryModule module, PlaceRepository placeRepository) {
        NotificationTypesDataSource source = module.providesNotificationTypesDataSource(placeRepository);
        Preconditions.checkNotNullFromProvides(source);
        return source;
    }
}
