package com.ixtafen.weeronline.injection;

import D.D_2;

import com.ixtafen.weeronline.facebook.FacebookTrackingConsentEvaluator;

import nf.b_2;

public final class AppModule_ProvideFacebookConsentEvaluatorFactory implements b_2<FacebookTrackingConsentEvaluator> {
  public final AppModule appModule;

  public AppModule_ProvideFacebookConsentEvaluatorFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public FacebookTrackingConsentEvaluator get() {
    return provideFacebookConsentEvaluator(appModule);
  }

  public static AppModule_ProvideFacebookConsentEvaluatorFactory create(AppModule appModule) {
    return new AppModule_ProvideFacebookConsentEvaluatorFactory(appModule);
  }

  /**
   * Takes no dependencies. Each call runs AppModule.provideFacebookConsentEvaluator again, and the
   * same reference goes to D_2.r and back to the caller.
   */
  public static FacebookTrackingConsentEvaluator provideFacebookConsentEvaluator(AppModule instance) {
    FacebookTrackingConsentEvaluator evaluator = instance.provideFacebookConsentEvaluator();
    D_2.r(evaluator);
    return evaluator;
  }
}
