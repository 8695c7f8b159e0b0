/*
 * Hands the module's Application to the graph. get() calls the static providesApp, which asks
 * AppModule, checks the result against null and returns it. No state beyond the module reference
 * is kept.
 */
package com.ixtafen.weeronline.injection;

import dagger.internal.Preconditions;

import android.app.Application;

import dagger.internal.Factory;

public final class AppModule_ProvidesAppFactory implements Factory<Application> {
  public final AppModule appModule;

  public AppModule_ProvidesAppFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public Application get() {
    return providesApp(appModule);
  }

  public static AppModule_ProvidesAppFactory create(AppModule appModule) {
    return new AppModule_ProvidesAppFactory(appModule);
  }

  /**
   * The Application is fetched from the module on every call and returned unchanged after Preconditions.checkNotNullFromProvides.
   */
  public static Application providesApp(AppModule instance) {
    Application application = instance.providesApp();
    // Throws on a null Application instead of returning it.
    Preconditions.checkNotNullFromProvides(application);
    return application;
  }
}
