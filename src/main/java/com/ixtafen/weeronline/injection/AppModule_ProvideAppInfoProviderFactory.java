/*
 * Supplies AppInfoProvider for Dagger by delegating to the module's provideAppInfoProvider, with
 * no dependencies beyond the module itself.
 */
package com.ixtafen.weeronline.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.domain.AppInfoProvider;

import dagger.internal.Factory;

public final class AppModule_ProvideAppInfoProviderFactory implements Factory<AppInfoProvider> {
  public final AppModule module;

  public AppModule_ProvideAppInfoProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppInfoProvider get() {
    return provideAppInfoProvider(module);
  }

  public static AppModule_ProvideAppInfoProviderFactory create(AppModule module) {
    return new AppModule_ProvideAppInfoProviderFactory(module);
  }

  public static AppInfoProvider provideAppInfoProvider(AppModule instance) {
    AppInfoProvider provider = instance.provideAppInfoProvider();
    // A null from the module is turned into NullPointerException here, so the returned value is
    // always non-null.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
