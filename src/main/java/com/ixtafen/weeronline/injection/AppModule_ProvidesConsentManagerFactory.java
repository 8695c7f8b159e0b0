package com.ixtafen.weeronline.injection;

import D.D_2;

import dalvatia.network.consent.ConsentManager;

import nf.b_2;

public final class AppModule_ProvidesConsentManagerFactory implements b_2<ConsentManager> {
  public final AppModule appModule;

  public AppModule_ProvidesConsentManagerFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public ConsentManager get() {
    return providesConsentManager(appModule);
  }

  public static AppModule_ProvidesConsentManagerFactory create(AppModule appModule) {
    return new AppModule_ProvidesConsentManagerFactory(appModule);
  }

  /**
   * No dependencies are taken. Each call delegates to AppModule.providesConsentManager, so whether
   * callers share one instance is decided there.
   */
  public static ConsentManager providesConsentManager(AppModule instance) {
    ConsentManager manager = instance.providesConsentManager();
    D_2.r(manager);
    return manager;
  }
}
