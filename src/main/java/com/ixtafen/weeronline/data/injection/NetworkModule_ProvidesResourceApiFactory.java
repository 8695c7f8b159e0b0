/*
 * Hands out a ResourceApi made by NetworkModule.providesResourceApi, with a Cache taken from the
 * injected provider on every request. The fields are final and set once, so one factory always
 * uses the same module and provider.
 */
package com.ixtafen.weeronline.data.injection;

import com.ixtafen.weeronline.data.api.ResourceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvidesResourceApiFactory implements Factory<ResourceApi> {
    private final NetworkModule module;
    private final Provider<Cache> cacheProvider;

    public NetworkModule_ProvidesResourceApiFactory(NetworkModule module, Provider<Cache> cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final ResourceApi get() {
        return provideInstance(this.module, this.cacheProvider);
    }

    /**
     * Static, so it can be called without a factory instance; it reads exactly one Cache per call.
     */
    public static ResourceApi provideInstance(NetworkModule module, Provider<Cache> cacheProvider) {
        return proxyProvidesResourceApi(module, cacheProvider.get());
    }

    public static NetworkModule_ProvidesResourceApiFactory create(NetworkModule module, Provider<Cache> cacheProvider) {
        return new NetworkModule_ProvidesResourceApiFactory(module, cacheProvider);
    }

    public static ResourceApi proxyProvidesResourceApi(NetworkModule instance, Cache cache) {
        return Preconditions.checkNotNull(instance.providesResourceApi(cache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
