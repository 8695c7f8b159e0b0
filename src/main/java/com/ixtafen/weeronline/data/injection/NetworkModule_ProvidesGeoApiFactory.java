/*
 * Supplies a PlaceApi by handing a Cache from its provider to NetworkModule.providesGeoApi. A
 * request runs get(), then provideInstance, then proxyProvidesGeoApi. Nothing is kept between
 * calls, so each get() pulls a Cache and asks the module again.
 */
package com.ixtafen.weeronline.data.injection;

import com.ixtafen.weeronline.data.api.PlaceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvidesGeoApiFactory implements Factory<PlaceApi> {
    private final NetworkModule module;
    private final Provider<Cache> cacheProvider;

    public NetworkModule_ProvidesGeoApiFactory(NetworkModule module, Provider<Cache> cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final PlaceApi get() {
        return provideInstance(this.module, this.cacheProvider);
    }

    /**
     * The Cache is resolved when an instance is requested, not at construction, so the provider is
     * only read on demand.
     */
    public static PlaceApi provideInstance(NetworkModule module, Provider<Cache> cacheProvider) {
        return proxyProvidesGeoApi(module, cacheProvider.get());
    }

    public static NetworkModule_ProvidesGeoApiFactory create(NetworkModule module, Provider<Cache> cacheProvider) {
        return new NetworkModule_ProvidesGeoApiFactory(module, cacheProvider);
    }

    public static PlaceApi proxyProvidesGeoApi(NetworkModule instance, Cache cache) {
        return Preconditions.checkNotNull(instance.providesGeoApi(cache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
