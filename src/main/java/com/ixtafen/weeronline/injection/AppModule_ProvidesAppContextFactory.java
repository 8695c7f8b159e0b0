package com.ixtafen.weeronline.injection;

import D.D_2;

import android.content.Context;

import nf.b_2;

public final class AppModule_ProvidesAppContextFactory implements b_2<Context> {
  public final AppModule appModule;

  public AppModule_ProvidesAppContextFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public Context get() {
    return providesAppContext(appModule);
  }

  public static AppModule_ProvidesAppContextFactory create(AppModule appModule) {
    return new AppModule_ProvidesAppContextFactory(appModule);
  }

  /**
   * Each call asks the module again. The returned Context is the same reference that D_2.r
   * received.
   */
  public static Context providesAppContext(AppModule instance) {
    Context context = instance.providesAppContext();
    D_2.r(context);
    return context;
  }
}
