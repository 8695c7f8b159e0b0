/*
 * Adapts InterstitialAdBuilder.provideAdEvents to Dagger's Factory interface. A component can
 * obtain InterstitialAdEvents either through get() or through the static provideAdEvents, which
 * needs no factory instance.
 */
package com.ixtafen.weeronline.ads.interstitial;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.ads.events.InterstitialAdEvents;

import dagger.internal.Factory;

public final class InterstitialAdBuilder_ProvideAdEventsFactory implements Factory<InterstitialAdEvents> {
  public final InterstitialAdBuilder builder;

  public InterstitialAdBuilder_ProvideAdEventsFactory(InterstitialAdBuilder builder) {
    this.builder = builder;
  }

  @Override
  public InterstitialAdEvents get() {
    return provideAdEvents(builder);
  }

  public static InterstitialAdBuilder_ProvideAdEventsFactory create(InterstitialAdBuilder builder) {
    return new InterstitialAdBuilder_ProvideAdEventsFactory(builder);
  }

  /**
   * If the builder returns null, Preconditions throws NullPointerException, so a null events
   * object never reaches the types that depend on it.
   */
  public static InterstitialAdEvents provideAdEvents(InterstitialAdBuilder instance) {
    InterstitialAdEvents events = instance.provideAdEvents();
    Preconditions.checkNotNullFromProvides(events);
    return events;
  }
}
