/*
 * Builds AdParameters by delegating to the AdBuilder module's providesAdParameters method. That
 * method receives a Context, the currently viewed place, the consent manager, a dispatcher
 * provider and a PPID generator. Each get() resolves all five providers again and passes them,
 * with the fixed AdBuilder, to the static providesAdParameters, which rejects a null result.
 * Nothing is cached here, so each get() returns whatever the module method builds on that call.
 */
package com.ixtafen.weeronline.ads;

import dagger.internal.Preconditions;

import android.content.Context;

import com.ixtafen.weeronline.screen.main.CurrentViewedPlace;
import com.ixtafen.weeronline.support.DispatcherProvider;

import dagger.internal.Provider;

import dalvatia.network.ads.ppid.PPIDGenerator;
import dalvatia.network.consent.ConsentManager;

import dagger.internal.Factory;

public final class AdBuilder_ProvidesAdParametersFactory implements Factory<AdParameters> {
  /**
   * Module instance fixed at construction. Its method builds the value, while this class only
   * collects the arguments.
   */
  public final AdBuilder adBuilder;

  public final Provider<Context> contextProvider;

  public final Provider<CurrentViewedPlace> currentViewedPlaceProvider;

  public final Provider<ConsentManager> consentManagerProvider;

  public final Provider<DispatcherProvider> dispatcherProviderProvider;

  public final Provider<PPIDGenerator> ppidGeneratorProvider;

  public AdBuilder_ProvidesAdParametersFactory(AdBuilder adBuilder,
      Provider<Context> contextProvider,
      Provider<CurrentViewedPlace> currentViewedPlaceProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<PPIDGenerator> ppidGeneratorProvider) {
    this.adBuilder = adBuilder;
    this.contextProvider = contextProvider;
    this.currentViewedPlaceProvider = currentViewedPlaceProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.ppidGeneratorProvider = ppidGeneratorProvider;
  }

  @Override
  public AdParameters get() {
    return providesAdParameters(adBuilder, contextProvider.get(), currentViewedPlaceProvider.get(), consentManagerProvider.get(), dispatcherProviderProvider.get(), ppidGeneratorProvider.get());
  }

  public static AdBuilder_ProvidesAdParametersFactory create(AdBuilder adBuilder,
      Provider<Context> contextProvider,
      Provider<CurrentViewedPlace> currentViewedPlaceProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<PPIDGenerator> ppidGeneratorProvider) {
    return new AdBuilder_ProvidesAdParametersFactory(adBuilder, contextProvider, currentViewedPlaceProvider, consentManagerProvider, dispatcherProviderProvider, ppidGeneratorProvider);
  }

  /**
   * Static so that a caller holding already-resolved dependencies can build AdParameters without
   * creating a factory.
   */
  public static AdParameters providesAdParameters(AdBuilder instance, Context context,
      CurrentViewedPlace currentViewedPlace, ConsentManager consentManager,
      DispatcherProvider dispatcherProvider, PPIDGenerator ppidGenerator) {
    // If the module returns null, checkNotNull throws a NullPointerException here. A null value
    // therefore never reaches injected fields such as App.adParameters or
    // AdViewContainer.adParameters.
    AdParameters parameters = instance.providesAdParameters(context, currentViewedPlace, consentManager, dispatcherProvider, ppidGenerator);
    // The provided value must not be null
    Preconditions.checkNotNull(parameters);
    return parameters;
  }
}
