/*
 * Builds the InterstitialAdDispatcher for Dagger from an InterstitialAdEvents and an
 * InterstitialAdController, which are the types returned by the events and controller factories in
 * this package. get() pulls both from their providers and passes them to
 * InterstitialAdBuilder.provideInterstitialAdDispatcher, and nothing is cached between calls.
 */
package com.ixtafen.weeronline.ads.interstitial;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.ads.events.InterstitialAdEvents;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class InterstitialAdBuilder_ProvideInterstitialAdDispatcherFactory implements Factory<InterstitialAdDispatcher> {
  public final InterstitialAdBuilder builder;

  public final Provider<InterstitialAdEvents> eventsProvider;

  public final Provider<InterstitialAdController> controllerProvider;

  public InterstitialAdBuilder_ProvideInterstitialAdDispatcherFactory(InterstitialAdBuilder builder,
      Provider<InterstitialAdEvents> eventsProvider,
      Provider<InterstitialAdController> controllerProvider) {
    this.builder = builder;
    this.eventsProvider = eventsProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public InterstitialAdDispatcher get() {
    // The events provider is resolved before the controller provider because Java evaluates
    // arguments left to right. A failure in either one stops the builder from being called.
    return provideInterstitialAdDispatcher(builder, eventsProvider.get(), controllerProvider.get());
  }

  public static InterstitialAdBuilder_ProvideInterstitialAdDispatcherFactory create(
      InterstitialAdBuilder builder, Provider<InterstitialAdEvents> eventsProvider,
      Provider<InterstitialAdController> controllerProvider) {
    return new InterstitialAdBuilder_ProvideInterstitialAdDispatcherFactory(builder, eventsProvider, controllerProvider);
  }

  public static InterstitialAdDispatcher provideInterstitialAdDispatcher(
      InterstitialAdBuilder instance, InterstitialAdEvents events,
      InterstitialAdController controller) {
    // A null from the builder is rejected with NullPointerException rather than handed to callers.
    InterstitialAdDispatcher dispatcher = instance.provideInterstitialAdDispatcher(events, controller);
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }
}
