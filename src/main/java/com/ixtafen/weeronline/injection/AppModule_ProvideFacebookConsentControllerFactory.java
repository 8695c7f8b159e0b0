package com.ixtafen.weeronline.injection;

import D.D_2;

import com.ixtafen.weeronline.facebook.FacebookConsentController;
import com.ixtafen.weeronline.facebook.FacebookTrackingConsentEvaluator;

import dagger.internal.Provider;

import nf.b_2;

public final class AppModule_ProvideFacebookConsentControllerFactory implements b_2<FacebookConsentController> {
  public final AppModule appModule;

  public final Provider<FacebookTrackingConsentEvaluator> evaluatorProvider;

  public AppModule_ProvideFacebookConsentControllerFactory(
      AppModule appModule,
      Provider<FacebookTrackingConsentEvaluator> evaluatorProvider) {
    this.appModule = appModule;
    this.evaluatorProvider = evaluatorProvider;
  }

  @Override
  public FacebookConsentController get() {
    // The evaluator is taken from its Provider on every get(), not at construction. A Provider
    // that builds new instances therefore gives each controller a fresh evaluator.
    return provideFacebookConsentController(appModule, evaluatorProvider.get());
  }

  public static AppModule_ProvideFacebookConsentControllerFactory create(AppModule appModule,
      Provider<FacebookTrackingConsentEvaluator> evaluatorProvider) {
    return new AppModule_ProvideFacebookConsentControllerFactory(appModule, evaluatorProvider);
  }

  /**
   * Static path for callers that already hold an evaluator; it skips the Provider but still passes
   * the result through D_2.r.
   */
  public static FacebookConsentController provideFacebookConsentController(AppModule instance,
      FacebookTrackingConsentEvaluator evaluator) {
    FacebookConsentController controller = instance.provideFacebookConsentController(evaluator);
    D_2.r(controller);
    return controller;
  }
}
