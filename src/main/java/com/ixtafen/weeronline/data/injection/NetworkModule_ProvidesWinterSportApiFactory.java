/*
 * Builds the WinterSportApi binding from NetworkModule; create() stores the module with cache and
 * user agent providers, and get() resolves both and passes them to the static method, which checks
 * the result for null.
 */
package com.ixtafen.weeronline.data.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.data.wintersport.WinterSportApi;

import dagger.internal.Provider;

import dagger.internal.Factory;

import okhttp3.Cache;

public final class NetworkModule_ProvidesWinterSportApiFactory implements Factory<WinterSportApi> {
  public final NetworkModule module;

  /**
   * Resolved on each get(); the component passes the same DoubleCheck-wrapped Cache provider here
   * as to the other network APIs.
   */
  public final Provider<Cache> cacheProvider;

  public final Provider<String> userAgentProvider;

  public NetworkModule_ProvidesWinterSportApiFactory(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<String> userAgentProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public WinterSportApi get() {
    // The resulting API is combined with the language code in the winter sport repository binding.
    return providesWinterSportApi(module, cacheProvider.get(), userAgentProvider.get());
  }

  public static NetworkModule_ProvidesWinterSportApiFactory create(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<String> userAgentProvider) {
    return new NetworkModule_ProvidesWinterSportApiFactory(module, cacheProvider, userAgentProvider);
  }

  /**
   * Takes already resolved values, and the result is checked with Preconditions.checkNotNullFromProvides.
   */
  public static WinterSportApi providesWinterSportApi(NetworkModule instance, Cache cache,
      String userAgent) {
    WinterSportApi api = instance.providesWinterSportApi(cache, userAgent);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
