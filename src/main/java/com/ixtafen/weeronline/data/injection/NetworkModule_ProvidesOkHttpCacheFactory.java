/*
 * Builds the OkHttp Cache binding from NetworkModule and an Android Context; create() stores the
 * module and context provider, and get() resolves the context and passes it to the static method.
 */
package com.ixtafen.weeronline.data.injection;

import dagger.internal.Preconditions;

import android.content.Context;

import dagger.internal.Provider;

import dagger.internal.Factory;

import okhttp3.Cache;

public final class NetworkModule_ProvidesOkHttpCacheFactory implements Factory<Cache> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public NetworkModule_ProvidesOkHttpCacheFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // The context provider is resolved on each get(); the component wraps this factory in
    // DoubleCheck, so one Cache is made and then shared by every network API that takes it.
    return providesOkHttpCache(module, contextProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpCacheFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvidesOkHttpCacheFactory(module, contextProvider);
  }

  /**
   * Each call asks the module again, and the result is checked with Preconditions.checkNotNullFromProvides.
   */
  public static Cache providesOkHttpCache(NetworkModule instance, Context context) {
    Cache cache = instance.providesOkHttpCache(context);
    Preconditions.checkNotNullFromProvides(cache);
    return cache;
  }
}
