/*
 * Supplies the module's ConsentManager with no dependencies, routing get() through the static
 * providesConsentManager so both share the null check.
 */
package com.ixtafen.weeronline.injection;

import dagger.internal.Preconditions;

import dalvatia.network.consent.ConsentManager;

import dagger.internal.Factory;

public final class AppModule_ProvidesConsentManagerFactory implements Factory<ConsentManager> {
  public final AppModule appModule;

  public AppModule_ProvidesConsentManagerFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public ConsentManager get() {
    // Each call reaches the module again; this class does no caching.
    return providesConsentManager(appModule);
  }

  public static AppModule_ProvidesConsentManagerFactory create(AppModule appModule) {
    return new AppModule_ProvidesConsentManagerFactory(appModule);
  }

  public static ConsentManager providesConsentManager(AppModule instance) {
    ConsentManager manager = instance.providesConsentManager();
    // Throws if the module returned null; otherwise the same reference is returned unchanged.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
