/*
 * Creates a LegacyDailyForecastApi by passing a Cache to
 * NetworkModule.providesLegacyDailyForecastApi. No result is stored here: each get() reads the
 * Cache provider once and calls the module method again. Reuse of a single instance is therefore
 * not handled in this class.
 */
package com.ixtafen.weeronline.data.injection;

import com.ixtafen.weeronline.data.legacy.LegacyDailyForecastApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvidesLegacyDailyForecastApiFactory implements Factory<LegacyDailyForecastApi> {
    private final NetworkModule module;
    private final Provider<Cache> cacheProvider;

    public NetworkModule_ProvidesLegacyDailyForecastApiFactory(NetworkModule module, Provider<Cache> cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final LegacyDailyForecastApi get() {
        return provideInstance(this.module, this.cacheProvider);
    }

    public static LegacyDailyForecastApi provideInstance(NetworkModule module, Provider<Cache> cacheProvider) {
        return proxyProvidesLegacyDailyForecastApi(module, cacheProvider.get());
    }

    /**
     * Static equivalent of the constructor; it stores the module and provider without calling
     * either, so nothing is built until get().
     */
    public static NetworkModule_ProvidesLegacyDailyForecastApiFactory create(NetworkModule module, Provider<Cache> cacheProvider) {
        return new NetworkModule_ProvidesLegacyDailyForecastApiFactory(module, cacheProvider);
    }

    public static LegacyDailyForecastApi proxyProvidesLegacyDailyForecastApi(NetworkModule instance, Cache cache) {
        return Preconditions.checkNotNull(instance.providesLegacyDailyForecastApi(cache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
