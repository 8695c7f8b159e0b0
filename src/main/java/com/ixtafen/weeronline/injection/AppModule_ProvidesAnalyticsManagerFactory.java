package com.ixtafen.weeronline.injection;

import D.D_2;

import dalvatia.network.analytics.AnalyticsManager;

import nf.b_2;

public final class AppModule_ProvidesAnalyticsManagerFactory implements b_2<AnalyticsManager> {
  public final AppModule appModule;

  public AppModule_ProvidesAnalyticsManagerFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public AnalyticsManager get() {
    return providesAnalyticsManager(appModule);
  }

  public static AppModule_ProvidesAnalyticsManagerFactory create(AppModule appModule) {
    return new AppModule_ProvidesAnalyticsManagerFactory(appModule);
  }

  /**
   * No caching here. Each call returns whatever AppModule.providesAnalyticsManager gives, after
   * passing it to D_2.r.
   */
  public static AnalyticsManager providesAnalyticsManager(AppModule instance) {
    AnalyticsManager manager = instance.providesAnalyticsManager();
    D_2.r(manager);
    return manager;
  }
}
