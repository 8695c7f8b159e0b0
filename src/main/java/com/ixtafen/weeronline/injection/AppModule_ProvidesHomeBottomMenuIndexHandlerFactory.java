/*
 * Supplies the home bottom menu index handler from AppModule with no dependencies. get() forwards
 * to the static providesHomeBottomMenuIndexHandler, giving one null-checked path for both Provider
 * use and direct static calls.
 */
package com.ixtafen.weeronline.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.ui.screens.home.HomeBottomMenuIndexHandler;

import dagger.internal.Factory;

public final class AppModule_ProvidesHomeBottomMenuIndexHandlerFactory implements Factory<HomeBottomMenuIndexHandler> {
  public final AppModule appModule;

  public AppModule_ProvidesHomeBottomMenuIndexHandlerFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public HomeBottomMenuIndexHandler get() {
    // Whether repeated calls share one handler is decided by the module or the component, not by
    // this factory.
    return providesHomeBottomMenuIndexHandler(appModule);
  }

  public static AppModule_ProvidesHomeBottomMenuIndexHandlerFactory create(AppModule appModule) {
    return new AppModule_ProvidesHomeBottomMenuIndexHandlerFactory(appModule);
  }

  /**
   * The same reference goes to Preconditions.checkNotNullFromProvides and back to the caller. The factory holds only the module,
   * never a handler.
   */
  public static HomeBottomMenuIndexHandler providesHomeBottomMenuIndexHandler(AppModule instance) {
    HomeBottomMenuIndexHandler handler = instance.providesHomeBottomMenuIndexHandler();
    // Throws on a null handler.
    Preconditions.checkNotNullFromProvides(handler);
    return handler;
  }
}
