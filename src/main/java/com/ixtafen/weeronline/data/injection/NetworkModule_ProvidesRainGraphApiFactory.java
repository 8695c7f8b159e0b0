/*
 * Wraps NetworkModule.providesRainGraphApi as a Factory, so a RainGraphApi can be requested on
 * demand. get() fetches a Cache from cacheProvider and passes it to the module through the static
 * proxy. The proxy throws a NullPointerException with a fixed message if the module returns null.
 */
package com.ixtafen.weeronline.data.injection;

import com.ixtafen.weeronline.data.api.RainGraphApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvidesRainGraphApiFactory implements Factory<RainGraphApi> {
    private final NetworkModule module;
    private final Provider<Cache> cacheProvider;

    public NetworkModule_ProvidesRainGraphApiFactory(NetworkModule module, Provider<Cache> cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Each call goes back to the module for a new result; nothing is memoized in this class.
     */
    @Override
    public final RainGraphApi get() {
        return provideInstance(this.module, this.cacheProvider);
    }

    public static RainGraphApi provideInstance(NetworkModule module, Provider<Cache> cacheProvider) {
        return proxyProvidesRainGraphApi(module, cacheProvider.get());
    }

    public static NetworkModule_ProvidesRainGraphApiFactory create(NetworkModule module, Provider<Cache> cacheProvider) {
        return new NetworkModule_ProvidesRainGraphApiFactory(module, cacheProvider);
    }

    public static RainGraphApi proxyProvidesRainGraphApi(NetworkModule instance, Cache cache) {
        return Preconditions.checkNotNull(instance.providesRainGraphApi(cache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
