/*
 * Builds a FacebookConsentController from the module, using an evaluator pulled from a Provider.
 * get() resolves the evaluator first, then hands it to the static method, where the module builds
 * the controller and the null check runs. Nothing is cached, so each get() asks both the Provider
 * and the module again.
 */
package com.ixtafen.weeronline.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.facebook.FacebookConsentController;
import com.ixtafen.weeronline.facebook.FacebookTrackingConsentEvaluator;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class AppModule_ProvideFacebookConsentControllerFactory implements Factory<FacebookConsentController> {
  public final AppModule appModule;

  /**
   * Read only inside get(), once per call, and never in the constructor.
   */
  public final Provider<FacebookTrackingConsentEvaluator> evaluatorProvider;

  public AppModule_ProvideFacebookConsentControllerFactory(
      AppModule appModule,
      Provider<FacebookTrackingConsentEvaluator> evaluatorProvider) {
    this.appModule = appModule;
    this.evaluatorProvider = evaluatorProvider;
  }

  @Override
  public FacebookConsentController get() {
    // The evaluator is resolved before the module method runs, so an exception from the Provider
    // surfaces before any controller is built.
    return provideFacebookConsentController(appModule, evaluatorProvider.get());
  }

  public static AppModule_ProvideFacebookConsentControllerFactory create(AppModule appModule,
      Provider<FacebookTrackingConsentEvaluator> evaluatorProvider) {
    return new AppModule_ProvideFacebookConsentControllerFactory(appModule, evaluatorProvider);
  }

  /**
   * Static path for callers that already hold an evaluator; it skips the Provider but still passes
   * the result through Preconditions.checkNotNullFromProvides.
   */
  public static FacebookConsentController provideFacebookConsentController(AppModule instance,
      FacebookTrackingConsentEvaluator evaluator) {
    FacebookConsentController controller = instance.provideFacebookConsentController(evaluator);
    Preconditions.checkNotNullFromProvides(controller);
    return controller;
  }
}
