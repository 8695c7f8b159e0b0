/*
 * Wraps InterstitialAdBuilder.provideInterstitialAdsRepository as a Dagger Factory that needs no
 * input besides the builder. The InterstitialAdsRepository it returns is what the config use case
 * factory in this package takes.
 */
package com.ixtafen.weeronline.ads.interstitial;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.domain.ads.InterstitialAdsRepository;

import dagger.internal.Factory;

public final class InterstitialAdBuilder_ProvideInterstitialAdsRepositoryFactory implements Factory<InterstitialAdsRepository> {
  public final InterstitialAdBuilder builder;

  public InterstitialAdBuilder_ProvideInterstitialAdsRepositoryFactory(
      InterstitialAdBuilder builder) {
    this.builder = builder;
  }

  @Override
  public InterstitialAdsRepository get() {
    // Delegates to the static method, so the builder call and the null check both run on each
    // get().
    return provideInterstitialAdsRepository(builder);
  }

  public static InterstitialAdBuilder_ProvideInterstitialAdsRepositoryFactory create(
      InterstitialAdBuilder builder) {
    return new InterstitialAdBuilder_ProvideInterstitialAdsRepositoryFactory(builder);
  }

  public static InterstitialAdsRepository provideInterstitialAdsRepository(
      InterstitialAdBuilder instance) {
    InterstitialAdsRepository repository = instance.provideInterstitialAdsRepository();
    // A null repository throws NullPointerException here instead of reaching the config use case.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
