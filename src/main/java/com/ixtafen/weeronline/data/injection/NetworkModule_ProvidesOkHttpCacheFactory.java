package com.ixtafen.weeronline.data.injection;

import checks.ProvisionChecks;

import android.content.Context;

import dagger.internal.Provider;

import providers.ProvisionFactory;

import okhttp3.Cache;

/**
 * Builds the OkHttp Cache from NetworkModule and the Context. Every API factory that takes a cache
 * receives the provider that wraps this factory.
 */
public final class NetworkModule_ProvidesOkHttpCacheFactory implements ProvisionFactory<Cache> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public NetworkModule_ProvidesOkHttpCacheFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return providesOkHttpCache(module, contextProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpCacheFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvidesOkHttpCacheFactory(module, contextProvider);
  }

  /**
   * Each call asks the module again, and the result is checked with requireProvided.
   */
  public static Cache providesOkHttpCache(NetworkModule instance, Context context) {
    Cache cache = instance.providesOkHttpCache(context);
    ProvisionChecks.requireProvided(cache);
    return cache;
  }
}
