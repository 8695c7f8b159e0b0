/*
 * Provides a RainRadarApi by feeding a Cache into NetworkModule.providesRainRadarApi. The instance
 * path through get() and the static path through provideInstance take one route: resolve the Cache
 * provider, then call the proxy. The proxy forwards to the module and turns a null result into a
 * NullPointerException.
 */
package com.ixtafen.weeronline.data.injection;

import com.ixtafen.weeronline.data.api.RainRadarApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvidesRainRadarApiFactory implements Factory<RainRadarApi> {
    private final NetworkModule module;
    private final Provider<Cache> cacheProvider;

    public NetworkModule_ProvidesRainRadarApiFactory(NetworkModule module, Provider<Cache> cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final RainRadarApi get() {
        return provideInstance(this.module, this.cacheProvider);
    }

    public static RainRadarApi provideInstance(NetworkModule module, Provider<Cache> cacheProvider) {
        return proxyProvidesRainRadarApi(module, cacheProvider.get());
    }

    /**
     * Holds the arguments as given; the module and the provider are first used on get().
     */
    public static NetworkModule_ProvidesRainRadarApiFactory create(NetworkModule module, Provider<Cache> cacheProvider) {
        return new NetworkModule_ProvidesRainRadarApiFactory(module, cacheProvider);
    }

    public static RainRadarApi proxyProvidesRainRadarApi(NetworkModule instance, Cache cache) {
        return Preconditions.checkNotNull(instance.providesRainRadarApi(cache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
