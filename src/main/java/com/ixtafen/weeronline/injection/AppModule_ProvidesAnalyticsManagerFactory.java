/*
 * Exposes the module's AnalyticsManager to the graph without any inputs; get() and the static
 * providesAnalyticsManager share one code path.
 */
package com.ixtafen.weeronline.injection;

import dagger.internal.Preconditions;

import dalvatia.network.analytics.AnalyticsManager;

import dagger.internal.Factory;

public final class AppModule_ProvidesAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  public final AppModule appModule;

  public AppModule_ProvidesAnalyticsManagerFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public AnalyticsManager get() {
    return providesAnalyticsManager(appModule);
  }

  public static AppModule_ProvidesAnalyticsManagerFactory create(AppModule appModule) {
    // Holding the module is all this does. AppModule is not consulted until get() or the static
    // method runs.
    return new AppModule_ProvidesAnalyticsManagerFactory(appModule);
  }

  /**
   * No caching here. Each call returns whatever AppModule.providesAnalyticsManager gives, after
   * passing it to Preconditions.checkNotNullFromProvides.
   */
  public static AnalyticsManager providesAnalyticsManager(AppModule instance) {
    AnalyticsManager manager = instance.providesAnalyticsManager();
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
