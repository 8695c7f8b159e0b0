/*
 * Exposes InterstitialAdBuilder.provideInterstitialVisibility as a Dagger Factory that needs only
 * the builder. The InterstitialAdVisibility it returns is an input to both the shown-recorder
 * factory and the gateway factory in this package.
 */
package com.ixtafen.weeronline.ads.interstitial;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.mainkmp.ads.interstitial.InterstitialAdVisibility;

import dagger.internal.Factory;

public final class InterstitialAdBuilder_ProvideInterstitialVisibilityFactory implements Factory<InterstitialAdVisibility> {
  public final InterstitialAdBuilder builder;

  public InterstitialAdBuilder_ProvideInterstitialVisibilityFactory(InterstitialAdBuilder builder) {
    this.builder = builder;
  }

  @Override
  public InterstitialAdVisibility get() {
    return provideInterstitialVisibility(builder);
  }

  public static InterstitialAdBuilder_ProvideInterstitialVisibilityFactory create(
      InterstitialAdBuilder builder) {
    return new InterstitialAdBuilder_ProvideInterstitialVisibilityFactory(builder);
  }

  public static InterstitialAdVisibility provideInterstitialVisibility(
      InterstitialAdBuilder instance) {
    // Each call reaches the builder again, and a null visibility throws NullPointerException from
    // the Preconditions check.
    InterstitialAdVisibility visibility = instance.provideInterstitialVisibility();
    Preconditions.checkNotNullFromProvides(visibility);
    return visibility;
  }
}
