/*
 * Builds the DayLight API binding from NetworkModule the same way as the other network APIs;
 * create() stores the module and the cache and user agent providers, and get() resolves both and
 * hands the values to the static method.
 */
package com.ixtafen.weeronline.data.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.data.api.DayLightApi;

import dagger.internal.Provider;

import dagger.internal.Factory;

import okhttp3.Cache;

public final class NetworkModule_ProvidesDayLightApiFactory implements Factory<DayLightApi> {
  public final NetworkModule module;

  public final Provider<Cache> cacheProvider;

  public final Provider<String> userAgentProvider;

  public NetworkModule_ProvidesDayLightApiFactory(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<String> userAgentProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public DayLightApi get() {
    // Every get() asks the module again with freshly resolved inputs; in the component those
    // inputs come from DoubleCheck providers, so the Cache and user agent are the same objects
    // each time.
    return providesDayLightApi(module, cacheProvider.get(), userAgentProvider.get());
  }

  public static NetworkModule_ProvidesDayLightApiFactory create(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<String> userAgentProvider) {
    return new NetworkModule_ProvidesDayLightApiFactory(module, cacheProvider, userAgentProvider);
  }

  /**
   * Takes already resolved values. The result is checked with Preconditions.checkNotNullFromProvides before it reaches
   * the place repository.
   */
  public static DayLightApi providesDayLightApi(NetworkModule instance, Cache cache,
      String userAgent) {
    DayLightApi api = instance.providesDayLightApi(cache, userAgent);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
