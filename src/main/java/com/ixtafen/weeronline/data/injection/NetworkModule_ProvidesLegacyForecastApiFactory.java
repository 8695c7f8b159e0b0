/*
 * Yields a LegacyForecastApi built by NetworkModule.providesLegacyForecastApi from a Cache. The
 * constructor and create only store the module and the Cache provider. The work happens in get(),
 * which goes through provideInstance and then proxyProvidesLegacyForecastApi.
 */
package com.ixtafen.weeronline.data.injection;

import com.ixtafen.weeronline.data.legacy.LegacyForecastApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvidesLegacyForecastApiFactory implements Factory<LegacyForecastApi> {
    private final NetworkModule module;
    private final Provider<Cache> cacheProvider;

    public NetworkModule_ProvidesLegacyForecastApiFactory(NetworkModule module, Provider<Cache> cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final LegacyForecastApi get() {
        return provideInstance(this.module, this.cacheProvider);
    }

    /**
     * The Cache provider is read here, before the module call; if reading it throws, the module
     * method is never reached.
     */
    public static LegacyForecastApi provideInstance(NetworkModule module, Provider<Cache> cacheProvider) {
        return proxyProvidesLegacyForecastApi(module, cacheProvider.get());
    }

    public static NetworkModule_ProvidesLegacyForecastApiFactory create(NetworkModule module, Provider<Cache> cacheProvider) {
        return new NetworkModule_ProvidesLegacyForecastApiFactory(module, cacheProvider);
    }

    public static LegacyForecastApi proxyProvidesLegacyForecastApi(NetworkModule instance, Cache cache) {
        return Preconditions.checkNotNull(instance.providesLegacyForecastApi(cache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
