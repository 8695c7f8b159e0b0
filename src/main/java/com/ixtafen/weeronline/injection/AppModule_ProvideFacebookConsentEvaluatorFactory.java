/*
 * Supplies the consent evaluator from the held AppModule with no inputs. get() forwards to the
 * static provideFacebookConsentEvaluator, which rejects a null result, so Provider use and direct
 * static calls get the same check.
 */
package com.ixtafen.weeronline.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.facebook.FacebookTrackingConsentEvaluator;

import dagger.internal.Factory;

public final class AppModule_ProvideFacebookConsentEvaluatorFactory implements Factory<FacebookTrackingConsentEvaluator> {
  public final AppModule appModule;

  public AppModule_ProvideFacebookConsentEvaluatorFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public FacebookTrackingConsentEvaluator get() {
    return provideFacebookConsentEvaluator(appModule);
  }

  /**
   * Used to wire the factory into a component; it only stores the module and does no other work.
   */
  public static AppModule_ProvideFacebookConsentEvaluatorFactory create(AppModule appModule) {
    return new AppModule_ProvideFacebookConsentEvaluatorFactory(appModule);
  }

  /**
   * Takes no dependencies. Each call runs AppModule.provideFacebookConsentEvaluator again, and the
   * same reference goes to Preconditions.checkNotNullFromProvides and back to the caller.
   */
  public static FacebookTrackingConsentEvaluator provideFacebookConsentEvaluator(AppModule instance) {
    FacebookTrackingConsentEvaluator evaluator = instance.provideFacebookConsentEvaluator();
    Preconditions.checkNotNullFromProvides(evaluator);
    return evaluator;
  }
}
