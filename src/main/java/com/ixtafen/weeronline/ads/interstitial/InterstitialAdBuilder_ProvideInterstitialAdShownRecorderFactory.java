/*
 * Produces an InterstitialAdShownRecorder for Dagger by taking an InterstitialAdVisibility from
 * its provider and passing it to InterstitialAdBuilder.provideInterstitialAdShownRecorder. The
 * visibility type matches what the visibility factory in this package returns, and the recorder
 * type is what the controller factory consumes.
 */
package com.ixtafen.weeronline.ads.interstitial;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.mainkmp.ads.interstitial.InterstitialAdVisibility;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class InterstitialAdBuilder_ProvideInterstitialAdShownRecorderFactory implements Factory<InterstitialAdShownRecorder> {
  public final InterstitialAdBuilder builder;

  public final Provider<InterstitialAdVisibility> visibilityProvider;

  public InterstitialAdBuilder_ProvideInterstitialAdShownRecorderFactory(
      InterstitialAdBuilder builder, Provider<InterstitialAdVisibility> visibilityProvider) {
    this.builder = builder;
    this.visibilityProvider = visibilityProvider;
  }

  @Override
  public InterstitialAdShownRecorder get() {
    // The factory stores only the builder and the provider, so every get() performs a new
    // visibility lookup and a new builder call.
    return provideInterstitialAdShownRecorder(builder, visibilityProvider.get());
  }

  public static InterstitialAdBuilder_ProvideInterstitialAdShownRecorderFactory create(
      InterstitialAdBuilder builder, Provider<InterstitialAdVisibility> visibilityProvider) {
    return new InterstitialAdBuilder_ProvideInterstitialAdShownRecorderFactory(builder, visibilityProvider);
  }

  public static InterstitialAdShownRecorder provideInterstitialAdShownRecorder(
      InterstitialAdBuilder instance, InterstitialAdVisibility visibility) {
    InterstitialAdShownRecorder recorder = instance.provideInterstitialAdShownRecorder(visibility);
    // Throws NullPointerException when the builder yields a null recorder.
    Preconditions.checkNotNullFromProvides(recorder);
    return recorder;
  }
}
