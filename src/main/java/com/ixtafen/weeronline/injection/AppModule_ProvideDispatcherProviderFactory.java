/*
 * Supplies a DispatcherProvider from the held AppModule on each get() call, with no caching in
 * this class. get() and the static provideDispatcherProvider share one path, so both go through
 * the same null check.
 */
package com.ixtafen.weeronline.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.support.DispatcherProvider;

import dagger.internal.Factory;

public final class AppModule_ProvideDispatcherProviderFactory implements Factory<DispatcherProvider> {
  public final AppModule appModule;

  public AppModule_ProvideDispatcherProviderFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public DispatcherProvider get() {
    return provideDispatcherProvider(appModule);
  }

  public static AppModule_ProvideDispatcherProviderFactory create(AppModule appModule) {
    return new AppModule_ProvideDispatcherProviderFactory(appModule);
  }

  public static DispatcherProvider provideDispatcherProvider(AppModule instance) {
    DispatcherProvider provider = instance.provideDispatcherProvider();
    // Throws if the module returned null, so callers never receive a null DispatcherProvider.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
