/*
 * Supplies ToastAnchorState from AppModule with no inputs. get() defers to the static
 * providesToastAnchorState, which asks the module, rejects null and returns the state.
 */
package com.ixtafen.weeronline.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.ui.support.toast.ui.ToastAnchorState;

import dagger.internal.Factory;

public final class AppModule_ProvidesToastAnchorStateFactory implements Factory<ToastAnchorState> {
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

  public static ToastAnchorState providesToastAnchorState(AppModule instance) {
    // Whether callers share one state object is up to the module; this factory stores none.
    ToastAnchorState state = instance.providesToastAnchorState();
    Preconditions.checkNotNullFromProvides(state);
    return state;
  }
}
