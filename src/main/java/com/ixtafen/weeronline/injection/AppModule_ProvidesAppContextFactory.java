/*
 * Exposes the Context returned by AppModule.providesAppContext to the graph. get() defers to the
 * static providesAppContext, so both paths share one null check.
 */
package com.ixtafen.weeronline.injection;

import dagger.internal.Preconditions;

import android.content.Context;

import dagger.internal.Factory;

public final class AppModule_ProvidesAppContextFactory implements Factory<Context> {
  public final AppModule appModule;

  public AppModule_ProvidesAppContextFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public Context get() {
    // No Context is held in the factory; each call goes back to the module.
    return providesAppContext(appModule);
  }

  public static AppModule_ProvidesAppContextFactory create(AppModule appModule) {
    return new AppModule_ProvidesAppContextFactory(appModule);
  }

  /**
   * Each call asks the module again. The returned Context is the same reference that Preconditions.checkNotNullFromProvides
   * received.
   */
  public static Context providesAppContext(AppModule instance) {
    Context context = instance.providesAppContext();
    // A null Context throws here rather than reaching consumers.
    Preconditions.checkNotNullFromProvides(context);
    return context;
  }
}
