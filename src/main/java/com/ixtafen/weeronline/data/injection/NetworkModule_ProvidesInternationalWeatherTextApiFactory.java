/*
 * Builds an InternationalWeatherTextApi from a Cache through
 * NetworkModule.providesInternationalWeatherTextApi. The instance holds the module and the Cache
 * provider, and get() passes them to the static provideInstance. That method reads one Cache and
 * calls the static proxy, so a caller that already has a Cache can use the proxy directly.
 */
package com.ixtafen.weeronline.data.injection;

import com.ixtafen.weeronline.data.api.InternationalWeatherTextApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvidesInternationalWeatherTextApiFactory implements Factory<InternationalWeatherTextApi> {
    private final NetworkModule module;
    private final Provider<Cache> cacheProvider;

    public NetworkModule_ProvidesInternationalWeatherTextApiFactory(NetworkModule module, Provider<Cache> cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final InternationalWeatherTextApi get() {
        return provideInstance(this.module, this.cacheProvider);
    }

    public static InternationalWeatherTextApi provideInstance(NetworkModule module, Provider<Cache> cacheProvider) {
        return proxyProvidesInternationalWeatherTextApi(module, cacheProvider.get());
    }

    public static NetworkModule_ProvidesInternationalWeatherTextApiFactory create(NetworkModule module, Provider<Cache> cacheProvider) {
        return new NetworkModule_ProvidesInternationalWeatherTextApiFactory(module, cacheProvider);
    }

    /**
     * A null from the module method becomes a NullPointerException carrying the given message,
     * rather than a null handed to dependents.
     */
    public static InternationalWeatherTextApi proxyProvidesInternationalWeatherTextApi(NetworkModule instance, Cache cache) {
        return Preconditions.checkNotNull(instance.providesInternationalWeatherTextApi(cache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
