/*
 * Assembles the InterstitialAdTrigger, the factory with the most inputs in this package. It takes
 * InterstitialAdEvents, GetInterstitialConfigUseCase, IAPStatus and InterstitialAdVisibility and
 * hands all four to InterstitialAdBuilder.provideInterstitialGateway. The events, config use case
 * and visibility types are outputs of other factories here, while none of these factories returns
 * IAPStatus. Each get() resolves the four providers and calls the builder anew, keeping nothing
 * between calls.
 */
package com.ixtafen.weeronline.ads.interstitial;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.ads.events.InterstitialAdEvents;
import com.ixtafen.weeronline.domain.ads.GetInterstitialConfigUseCase;
import com.ixtafen.weeronline.iap.IAPStatus;
import com.ixtafen.weeronline.mainkmp.ads.interstitial.InterstitialAdVisibility;

import dagger.internal.Provider;

import dagger.internal.Factory;

/**
 * Dagger binds the returned InterstitialAdTrigger type; the word "gateway" appears only in the
 * class name and the builder method name.
 */
public final class InterstitialAdBuilder_ProvideInterstitialGatewayFactory implements Factory<InterstitialAdTrigger> {
  public final InterstitialAdBuilder builder;

  public final Provider<InterstitialAdEvents> eventsProvider;

  public final Provider<GetInterstitialConfigUseCase> configUseCaseProvider;

  public final Provider<IAPStatus> statusProvider;

  public final Provider<InterstitialAdVisibility> visibilityProvider;

  public InterstitialAdBuilder_ProvideInterstitialGatewayFactory(InterstitialAdBuilder builder,
      Provider<InterstitialAdEvents> eventsProvider,
      Provider<GetInterstitialConfigUseCase> configUseCaseProvider,
      Provider<IAPStatus> statusProvider,
      Provider<InterstitialAdVisibility> visibilityProvider) {
    this.builder = builder;
    this.eventsProvider = eventsProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.statusProvider = statusProvider;
    this.visibilityProvider = visibilityProvider;
  }

  @Override
  public InterstitialAdTrigger get() {
    // The providers are queried in parameter order: events, config use case, IAP status, then
    // visibility. If any of them throws, the later providers and the builder are not reached.
    return provideInterstitialGateway(builder, eventsProvider.get(), configUseCaseProvider.get(), statusProvider.get(), visibilityProvider.get());
  }

  public static InterstitialAdBuilder_ProvideInterstitialGatewayFactory create(
      InterstitialAdBuilder builder, Provider<InterstitialAdEvents> eventsProvider,
      Provider<GetInterstitialConfigUseCase> configUseCaseProvider,
      Provider<IAPStatus> statusProvider, Provider<InterstitialAdVisibility> visibilityProvider) {
    return new InterstitialAdBuilder_ProvideInterstitialGatewayFactory(builder, eventsProvider, configUseCaseProvider, statusProvider, visibilityProvider);
  }

  public static InterstitialAdTrigger provideInterstitialGateway(InterstitialAdBuilder instance,
      InterstitialAdEvents events, GetInterstitialConfigUseCase configUseCase, IAPStatus status,
      InterstitialAdVisibility visibility) {
    InterstitialAdTrigger trigger = instance.provideInterstitialGateway(events, configUseCase, status, visibility);
    Preconditions.checkNotNullFromProvides(trigger);
    return trigger;
  }
}
