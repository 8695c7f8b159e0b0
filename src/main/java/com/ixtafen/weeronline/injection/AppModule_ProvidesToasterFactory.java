/*
 * Produces a Toaster that AppModule builds around a ToastController. get() obtains the controller
 * from its Provider, then the static providesToaster asks the module for the Toaster and rejects
 * null. Direct callers that already hold a controller can use the static method and still get the
 * null check.
 */
package com.ixtafen.weeronline.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.ui.support.toast.ToastController;
import com.ixtafen.weeronline.ui.support.toast.Toaster;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class AppModule_ProvidesToasterFactory implements Factory<Toaster> {
  public final AppModule appModule;

  public final Provider<ToastController> toastControllerProvider;

  public AppModule_ProvidesToasterFactory(AppModule appModule,
      Provider<ToastController> toastControllerProvider) {
    this.appModule = appModule;
    this.toastControllerProvider = toastControllerProvider;
  }

  @Override
  public Toaster get() {
    // The controller lookup runs first; the Toaster is built only after it returns.
    return providesToaster(appModule, toastControllerProvider.get());
  }

  public static AppModule_ProvidesToasterFactory create(AppModule appModule,
      Provider<ToastController> toastControllerProvider) {
    return new AppModule_ProvidesToasterFactory(appModule, toastControllerProvider);
  }

  public static Toaster providesToaster(AppModule instance, ToastController toastController) {
    Toaster toaster = instance.providesToaster(toastController);
    Preconditions.checkNotNullFromProvides(toaster);
    return toaster;
  }
}
