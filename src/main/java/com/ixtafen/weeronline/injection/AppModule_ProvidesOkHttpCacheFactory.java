package com.ixtafen.weeronline.injection;

import D.D_2;

import android.content.Context;

import dagger.internal.Provider;

import nf.b_2;

import okhttp3.Cache;

public final class AppModule_ProvidesOkHttpCacheFactory implements b_2<Cache> {
  public final AppModule appModule;

  public final Provider<Context> contextProvider;

  public AppModule_ProvidesOkHttpCacheFactory(AppModule appModule,
      Provider<Context> contextProvider) {
    this.appModule = appModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // The Context is resolved per get(), and each call asks the module for a Cache. This class
    // never keeps one Cache across calls.
    return providesOkHttpCache(appModule, contextProvider.get());
  }

  public static AppModule_ProvidesOkHttpCacheFactory create(AppModule appModule,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesOkHttpCacheFactory(appModule, contextProvider);
  }

  public static Cache providesOkHttpCache(AppModule instance, Context context) {
    Cache cache = instance.providesOkHttpCache(context);
    D_2.r(cache);
    return cache;
  }
}
