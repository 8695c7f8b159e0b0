/*
 * Builds the ForecastApi binding from NetworkModule; create() captures the module plus cache and
 * user agent providers, and get() resolves them and calls the static method, which rejects a null
 * result.
 */
package com.ixtafen.weeronline.data.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.data.api.ForecastApi;

import dagger.internal.Provider;

import dagger.internal.Factory;

import okhttp3.Cache;

public final class NetworkModule_ProvidesForecastApiFactory implements Factory<ForecastApi> {
  public final NetworkModule module;

  public final Provider<Cache> cacheProvider;

  public final Provider<String> userAgentProvider;

  public NetworkModule_ProvidesForecastApiFactory(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<String> userAgentProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public ForecastApi get() {
    // Nothing is cached here, but the component reads this factory through forecastApiProvider, a
    // DoubleCheck wrapper. As a result, forecastRepository() gets the same ForecastApi on each
    // call even though it calls its own module method each time.
    return providesForecastApi(module, cacheProvider.get(), userAgentProvider.get());
  }

  public static NetworkModule_ProvidesForecastApiFactory create(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<String> userAgentProvider) {
    return new NetworkModule_ProvidesForecastApiFactory(module, cacheProvider, userAgentProvider);
  }

  /**
   * Takes already resolved values, and the result is checked with Preconditions.checkNotNullFromProvides.
   */
  public static ForecastApi providesForecastApi(NetworkModule instance, Cache cache,
      String userAgent) {
    ForecastApi api = instance.providesForecastApi(cache, userAgent);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
