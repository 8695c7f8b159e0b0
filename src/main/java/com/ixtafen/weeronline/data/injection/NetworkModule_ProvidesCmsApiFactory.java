/*
 * Builds the CmsApi binding from NetworkModule; create() stores the module with cache and user
 * agent providers, and get() resolves both and passes the values through the static method, which
 * checks the result for null.
 */
package com.ixtafen.weeronline.data.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.data.api.CmsApi;

import dagger.internal.Provider;

import dagger.internal.Factory;

import okhttp3.Cache;

public final class NetworkModule_ProvidesCmsApiFactory implements Factory<CmsApi> {
  public final NetworkModule module;

  public final Provider<Cache> cacheProvider;

  public final Provider<String> userAgentProvider;

  public NetworkModule_ProvidesCmsApiFactory(NetworkModule module, Provider<Cache> cacheProvider,
      Provider<String> userAgentProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public CmsApi get() {
    // Cache is resolved before user agent, in argument order. No value is kept here, so every
    // get() asks the module again even when the providers return cached inputs.
    return providesCmsApi(module, cacheProvider.get(), userAgentProvider.get());
  }

  public static NetworkModule_ProvidesCmsApiFactory create(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<String> userAgentProvider) {
    return new NetworkModule_ProvidesCmsApiFactory(module, cacheProvider, userAgentProvider);
  }

  /**
   * Takes already resolved values, and the result is checked with Preconditions.checkNotNullFromProvides.
   */
  public static CmsApi providesCmsApi(NetworkModule instance, Cache cache, String userAgent) {
    CmsApi api = instance.providesCmsApi(cache, userAgent);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
