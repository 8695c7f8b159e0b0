package com.ixtafen.weeronline.injection;

import D.D_2;

import com.ixtafen.weeronline.ui.support.toast.ui.ToastAnchorState;

import nf.b_2;

public final class AppModule_ProvidesToastAnchorStateFactory implements b_2<ToastAnchorState> {
  public final AppModule appModule;

  public AppModule_ProvidesToastAnchorStateFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public ToastAnchorState get() {
    return providesToastAnchorState(appModule);
  }

  public static AppModule_ProvidesToastAnchorStateFactory create(AppModule appModule) {
    return new AppModule_ProvidesToastAnchorStateFactory(appModule);
  }

  /**
   * Every call obtains the value through AppModule anew. State in ToastAnchorState is shared only
   * if the module returns one instance.
   */
  public static ToastAnchorState providesToastAnchorState(AppModule instance) {
    ToastAnchorState state = instance.providesToastAnchorState();
    D_2.r(state);
    return state;
  }
}
