/*
 * Supplies an OkHttp Cache that AppModule builds from a Context taken through a Provider. get()
 * resolves the Context, then the static providesOkHttpCache asks the module and rejects a null
 * Cache. The factory keeps no Cache of its own.
 */
package com.ixtafen.weeronline.injection;

import dagger.internal.Preconditions;

import android.content.Context;

import dagger.internal.Provider;

import dagger.internal.Factory;

import okhttp3.Cache;

public final class AppModule_ProvidesOkHttpCacheFactory implements Factory<Cache> {
  public final AppModule appModule;

  public final Provider<Context> contextProvider;

  public AppModule_ProvidesOkHttpCacheFactory(AppModule appModule,
      Provider<Context> contextProvider) {
    this.appModule = appModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // Each call resolves the Context and asks the module again for a Cache; this class does not
    // reuse one.
    return providesOkHttpCache(appModule, contextProvider.get());
  }

  public static AppModule_ProvidesOkHttpCacheFactory create(AppModule appModule,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesOkHttpCacheFactory(appModule, contextProvider);
  }

  public static Cache providesOkHttpCache(AppModule instance, Context context) {
    Cache cache = instance.providesOkHttpCache(context);
    Preconditions.checkNotNullFromProvides(cache);
    return cache;
  }
}
