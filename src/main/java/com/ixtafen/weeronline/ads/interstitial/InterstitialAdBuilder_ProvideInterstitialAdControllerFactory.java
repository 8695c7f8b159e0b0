/*
 * Supplies an InterstitialAdController to Dagger by resolving an AdParameters and an
 * InterstitialAdShownRecorder from their providers and passing both to
 * InterstitialAdBuilder.provideInterstitialAdController. The factory keeps no result, so each
 * get() resolves both providers again and calls the builder again.
 */
package com.ixtafen.weeronline.ads.interstitial;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.ads.AdParameters;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class InterstitialAdBuilder_ProvideInterstitialAdControllerFactory implements Factory<InterstitialAdController> {
  public final InterstitialAdBuilder builder;

  public final Provider<AdParameters> parametersProvider;

  public final Provider<InterstitialAdShownRecorder> recorderProvider;

  public InterstitialAdBuilder_ProvideInterstitialAdControllerFactory(InterstitialAdBuilder builder,
      Provider<AdParameters> parametersProvider, Provider<InterstitialAdShownRecorder> recorderProvider) {
    this.builder = builder;
    this.parametersProvider = parametersProvider;
    this.recorderProvider = recorderProvider;
  }

  @Override
  public InterstitialAdController get() {
    // Java evaluates arguments left to right, so the parameters provider is queried before the
    // recorder provider. If either one throws, the builder is never called.
    return provideInterstitialAdController(builder, parametersProvider.get(), recorderProvider.get());
  }

  public static InterstitialAdBuilder_ProvideInterstitialAdControllerFactory create(
      InterstitialAdBuilder builder, Provider<AdParameters> parametersProvider,
      Provider<InterstitialAdShownRecorder> recorderProvider) {
    return new InterstitialAdBuilder_ProvideInterstitialAdControllerFactory(builder, parametersProvider, recorderProvider);
  }

  /**
   * Static entry point for callers whose dependencies are already resolved, so they can skip the
   * providers. A null controller from the builder raises NullPointerException instead of being
   * returned.
   */
  public static InterstitialAdController provideInterstitialAdController(
      InterstitialAdBuilder instance, AdParameters parameters,
      InterstitialAdShownRecorder recorder) {
    InterstitialAdController controller = instance.provideInterstitialAdController(parameters, recorder);
    Preconditions.checkNotNullFromProvides(controller);
    return controller;
  }
}
