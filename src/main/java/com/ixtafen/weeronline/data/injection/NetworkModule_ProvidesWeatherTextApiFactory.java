/*
 * Produces a WeatherTextApi through NetworkModule.providesWeatherTextApi, given a Cache. The
 * module is called anew on each get(), with a Cache read from cacheProvider at that moment. The
 * class stores no result between calls.
 */
package com.ixtafen.weeronline.data.injection;

import com.ixtafen.weeronline.data.api.WeatherTextApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvidesWeatherTextApiFactory implements Factory<WeatherTextApi> {
    /**
     * Module whose providesWeatherTextApi does the building; every get() on this factory shares
     * it.
     */
    private final NetworkModule module;
    private final Provider<Cache> cacheProvider;

    public NetworkModule_ProvidesWeatherTextApiFactory(NetworkModule module, Provider<Cache> cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final WeatherTextApi get() {
        return provideInstance(this.module, this.cacheProvider);
    }

    public static WeatherTextApi provideInstance(NetworkModule module, Provider<Cache> cacheProvider) {
        return proxyProvidesWeatherTextApi(module, cacheProvider.get());
    }

    public static NetworkModule_ProvidesWeatherTextApiFactory create(NetworkModule module, Provider<Cache> cacheProvider) {
        return new NetworkModule_ProvidesWeatherTextApiFactory(module, cacheProvider);
    }

    public static WeatherTextApi proxyProvidesWeatherTextApi(NetworkModule instance, Cache cache) {
        return Preconditions.checkNotNull(instance.providesWeatherTextApi(cache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
