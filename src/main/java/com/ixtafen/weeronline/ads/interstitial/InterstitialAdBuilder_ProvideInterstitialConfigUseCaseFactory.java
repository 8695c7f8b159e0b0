/*
 * Turns an InterstitialAdsRepository into a GetInterstitialConfigUseCase through
 * InterstitialAdBuilder.provideInterstitialConfigUseCase, exposed to Dagger as a Factory. get()
 * resolves the repository provider first, then calls the builder with it; the result is checked
 * for null and returned without caching. The use case type is one of the inputs the gateway
 * factory in this package needs.
 */
package com.ixtafen.weeronline.ads.interstitial;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.domain.ads.GetInterstitialConfigUseCase;
import com.ixtafen.weeronline.domain.ads.InterstitialAdsRepository;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class InterstitialAdBuilder_ProvideInterstitialConfigUseCaseFactory implements Factory<GetInterstitialConfigUseCase> {
  public final InterstitialAdBuilder builder;

  public final Provider<InterstitialAdsRepository> repositoryProvider;

  public InterstitialAdBuilder_ProvideInterstitialConfigUseCaseFactory(
      InterstitialAdBuilder builder, Provider<InterstitialAdsRepository> repositoryProvider) {
    this.builder = builder;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetInterstitialConfigUseCase get() {
    return provideInterstitialConfigUseCase(builder, repositoryProvider.get());
  }

  public static InterstitialAdBuilder_ProvideInterstitialConfigUseCaseFactory create(
      InterstitialAdBuilder builder, Provider<InterstitialAdsRepository> repositoryProvider) {
    return new InterstitialAdBuilder_ProvideInterstitialConfigUseCaseFactory(builder, repositoryProvider);
  }

  /**
   * Can be used without a factory instance when the repository is already at hand. A null return
   * from the builder throws NullPointerException.
   */
  public static GetInterstitialConfigUseCase provideInterstitialConfigUseCase(
      InterstitialAdBuilder instance, InterstitialAdsRepository repository) {
    GetInterstitialConfigUseCase configUseCase = instance.provideInterstitialConfigUseCase(repository);
    Preconditions.checkNotNullFromProvides(configUseCase);
    return configUseCase;
  }
}
