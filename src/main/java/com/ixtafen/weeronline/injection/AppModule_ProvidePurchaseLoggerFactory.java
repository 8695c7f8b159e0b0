/*
 * Produces a PurchaseLogger whose only input is a consent evaluator obtained from a Provider. Each
 * get() resolves the evaluator, passes it with the module to providePurchaseLogger, and returns
 * the non-null result. The factory keeps no instance between calls.
 */
package com.ixtafen.weeronline.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.facebook.FacebookTrackingConsentEvaluator;
import com.ixtafen.weeronline.paywall.PurchaseLogger;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class AppModule_ProvidePurchaseLoggerFactory implements Factory<PurchaseLogger> {
  public final AppModule appModule;

  public final Provider<FacebookTrackingConsentEvaluator> evaluatorProvider;

  public AppModule_ProvidePurchaseLoggerFactory(
      AppModule appModule,
      Provider<FacebookTrackingConsentEvaluator> evaluatorProvider) {
    this.appModule = appModule;
    this.evaluatorProvider = evaluatorProvider;
  }

  @Override
  public PurchaseLogger get() {
    // The evaluator Provider is queried on every call, so each logger request also repeats the
    // evaluator lookup.
    return providePurchaseLogger(appModule, evaluatorProvider.get());
  }

  public static AppModule_ProvidePurchaseLoggerFactory create(AppModule appModule,
      Provider<FacebookTrackingConsentEvaluator> evaluatorProvider) {
    return new AppModule_ProvidePurchaseLoggerFactory(appModule, evaluatorProvider);
  }

  /**
   * Argument order follows AppModule.providePurchaseLogger; the logger is passed to Preconditions.checkNotNullFromProvides before
   * return.
   */
  public static PurchaseLogger providePurchaseLogger(AppModule instance,
      FacebookTrackingConsentEvaluator evaluator) {
    PurchaseLogger logger = instance.providePurchaseLogger(evaluator);
    // A null logger throws here instead of being returned.
    Preconditions.checkNotNullFromProvides(logger);
    return logger;
  }
}
