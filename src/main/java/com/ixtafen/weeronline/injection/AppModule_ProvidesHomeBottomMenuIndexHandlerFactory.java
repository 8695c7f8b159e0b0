package com.ixtafen.weeronline.injection;

import D.D_2;

import com.ixtafen.weeronline.ui.screens.home.HomeBottomMenuIndexHandler;

import nf.b_2;

public final class AppModule_ProvidesHomeBottomMenuIndexHandlerFactory implements b_2<HomeBottomMenuIndexHandler> {
  public final AppModule appModule;

  public AppModule_ProvidesHomeBottomMenuIndexHandlerFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public HomeBottomMenuIndexHandler get() {
    return providesHomeBottomMenuIndexHandler(appModule);
  }

  public static AppModule_ProvidesHomeBottomMenuIndexHandlerFactory create(AppModule appModule) {
    return new AppModule_ProvidesHomeBottomMenuIndexHandlerFactory(appModule);
  }

  /**
   * The same reference goes to D_2.r and back to the caller. The factory holds only the module,
   * never a handler.
   */
  public static HomeBottomMenuIndexHandler providesHomeBottomMenuIndexHandler(AppModule instance) {
    HomeBottomMenuIndexHandler handler = instance.providesHomeBottomMenuIndexHandler();
    D_2.r(handler);
    return handler;
  }
}
