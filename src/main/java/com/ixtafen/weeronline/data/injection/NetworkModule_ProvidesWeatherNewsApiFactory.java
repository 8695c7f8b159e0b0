/*
 * Turns NetworkModule.providesWeatherNewsApi into a Factory for WeatherNewsApi. A request runs
 * get(), then provideInstance, which calls cacheProvider.get() once. It then runs
 * proxyProvidesWeatherNewsApi, which calls the module and checks that the result is not null.
 */
package com.ixtafen.weeronline.data.injection;

import com.ixtafen.weeronline.data.api.WeatherNewsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvidesWeatherNewsApiFactory implements Factory<WeatherNewsApi> {
    private final NetworkModule module;
    private final Provider<Cache> cacheProvider;

    public NetworkModule_ProvidesWeatherNewsApiFactory(NetworkModule module, Provider<Cache> cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final WeatherNewsApi get() {
        return provideInstance(this.module, this.cacheProvider);
    }

    public static WeatherNewsApi provideInstance(NetworkModule module, Provider<Cache> cacheProvider) {
        return proxyProvidesWeatherNewsApi(module, cacheProvider.get());
    }

    public static NetworkModule_ProvidesWeatherNewsApiFactory create(NetworkModule module, Provider<Cache> cacheProvider) {
        return new NetworkModule_ProvidesWeatherNewsApiFactory(module, cacheProvider);
    }

    /**
     * Takes a resolved Cache rather than a Provider, so callers that already hold one skip the
     * provider; a null return throws a NullPointerException with the message below.
     */
    public static WeatherNewsApi proxyProvidesWeatherNewsApi(NetworkModule instance, Cache cache) {
        return Preconditions.checkNotNull(instance.providesWeatherNewsApi(cache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
