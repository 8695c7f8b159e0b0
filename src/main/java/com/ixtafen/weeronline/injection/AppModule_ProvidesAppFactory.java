package com.ixtafen.weeronline.injection;

import D.D_2;

import android.app.Application;

import nf.b_2;

public final class AppModule_ProvidesAppFactory implements b_2<Application> {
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
   * The Application is fetched from the module on every call and returned unchanged after D_2.r.
   */
  public static Application providesApp(AppModule instance) {
    Application application = instance.providesApp();
    D_2.r(application);
    return application;
  }
}
