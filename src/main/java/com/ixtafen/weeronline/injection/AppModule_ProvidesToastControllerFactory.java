/*
 * Produces a ToastController that AppModule builds from a Context obtained through a Provider.
 * get() resolves the Context, then the static providesToastController asks the module and throws
 * on a null controller. Static callers that already hold a Context can skip the Provider.
 */
package com.ixtafen.weeronline.injection;

import dagger.internal.Preconditions;

import android.content.Context;

import com.ixtafen.weeronline.ui.support.toast.ToastController;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class AppModule_ProvidesToastControllerFactory implements Factory<ToastController> {
  public final AppModule appModule;

  public final Provider<Context> contextProvider;

  public AppModule_ProvidesToastControllerFactory(AppModule appModule,
      Provider<Context> contextProvider) {
    this.appModule = appModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public ToastController get() {
    // The Context is resolved on every call, before the module builds the controller.
    return providesToastController(appModule, contextProvider.get());
  }

  public static AppModule_ProvidesToastControllerFactory create(AppModule appModule,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesToastControllerFactory(appModule, contextProvider);
  }

  public static ToastController providesToastController(AppModule instance, Context context) {
    ToastController controller = instance.providesToastController(context);
    // A null controller throws here.
    Preconditions.checkNotNullFromProvides(controller);
    return controller;
  }
}
