/*
 * Produces a LocalCache for Dagger. get() takes SharedPreferences from preferencesProvider and
 * passes them to the module's localCache, and the result must be non-null.
 */
package com.ixtafen.weeronline.injection;

import dagger.internal.Preconditions;

import android.content.SharedPreferences;

import com.ixtafen.weeronline.cache.LocalCache;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class AppModule_LocalCacheFactory implements Factory<LocalCache> {
  public final AppModule module;

  public final Provider<SharedPreferences> preferencesProvider;

  public AppModule_LocalCacheFactory(AppModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LocalCache get() {
    // SharedPreferences are fetched on every get(), before the module is asked to build the cache.
    return localCache(module, preferencesProvider.get());
  }

  public static AppModule_LocalCacheFactory create(AppModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new AppModule_LocalCacheFactory(module, preferencesProvider);
  }

  public static LocalCache localCache(AppModule instance, SharedPreferences preferences) {
    LocalCache cache = instance.localCache(preferences);
    // A null cache from the module ends in NullPointerException rather than being returned.
    Preconditions.checkNotNullFromProvides(cache);
    return cache;
  }
}
