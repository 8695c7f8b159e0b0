/*
 * Builds the PrecipitationApi binding from NetworkModule, differing from the other network API
 * factories only in also taking a ForecastDataVariant. create() stores the module and three
 * providers, and get() resolves them and passes the values to the static method, which checks the
 * result for null.
 */
package com.ixtafen.weeronline.data.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.data.ForecastDataVariant;
import com.ixtafen.weeronline.data.precipitation.PrecipitationApi;

import dagger.internal.Provider;

import dagger.internal.Factory;

import okhttp3.Cache;

public final class NetworkModule_ProvidesPrecipitationIntensityApiFactory implements Factory<PrecipitationApi> {
  public final NetworkModule module;

  public final Provider<Cache> cacheProvider;

  public final Provider<String> userAgentProvider;

  /**
   * Supplies the forecast data variant the module receives alongside cache and user agent; in the
   * component it is the same cached value that forecastDataVariant() returns.
   */
  public final Provider<ForecastDataVariant> forecastDataVariantProvider;

  public NetworkModule_ProvidesPrecipitationIntensityApiFactory(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<String> userAgentProvider,
      Provider<ForecastDataVariant> forecastDataVariantProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.userAgentProvider = userAgentProvider;
    this.forecastDataVariantProvider = forecastDataVariantProvider;
  }

  @Override
  public PrecipitationApi get() {
    // Resolution order is cache, user agent, then data variant; a failure in any of them stops
    // before the module is called.
    return providesPrecipitationIntensityApi(module, cacheProvider.get(), userAgentProvider.get(), forecastDataVariantProvider.get());
  }

  public static NetworkModule_ProvidesPrecipitationIntensityApiFactory create(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<String> userAgentProvider,
      Provider<ForecastDataVariant> forecastDataVariantProvider) {
    return new NetworkModule_ProvidesPrecipitationIntensityApiFactory(module, cacheProvider, userAgentProvider, forecastDataVariantProvider);
  }

  /**
   * Takes already resolved values, and the result is checked with Preconditions.checkNotNullFromProvides.
   */
  public static PrecipitationApi providesPrecipitationIntensityApi(NetworkModule instance,
      Cache cache, String userAgent, ForecastDataVariant forecastDataVariant) {
    PrecipitationApi api = instance.providesPrecipitationIntensityApi(cache, userAgent, forecastDataVariant);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
