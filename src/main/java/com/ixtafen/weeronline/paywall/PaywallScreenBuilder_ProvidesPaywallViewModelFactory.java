/*
 * Supplies the paywall ViewModel on request. get reads one value from each of three providers and
 * passes them, with the fixed PaywallScreenBuilder, to the static providesPaywallViewModel. That
 * method calls the builder's own method and rejects a null result. The builder is held directly
 * rather than through a provider, so every ViewModel comes from the same builder object. create
 * only wraps the constructor.
 */
package com.ixtafen.weeronline.paywall;

import dagger.internal.Preconditions;

import androidx.lifecycle.ViewModel;

import dagger.internal.Provider;

import dalvatia.network.analytics.AnalyticsManager;

import dagger.internal.Factory;

public final class PaywallScreenBuilder_ProvidesPaywallViewModelFactory implements Factory<ViewModel> {
  public final PaywallScreenBuilder builder;

  public final Provider<PaywallOfferingProvider> paywallOfferingProviderProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<PurchaseLogger> purchaseLoggerProvider;

  public PaywallScreenBuilder_ProvidesPaywallViewModelFactory(PaywallScreenBuilder builder,
      Provider<PaywallOfferingProvider> paywallOfferingProviderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PurchaseLogger> purchaseLoggerProvider) {
    this.builder = builder;
    this.paywallOfferingProviderProvider = paywallOfferingProviderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.purchaseLoggerProvider = purchaseLoggerProvider;
  }

  @Override
  public ViewModel get() {
    // Nothing is cached here, so each get calls the builder again and returns whatever it
    // produces.
    return providesPaywallViewModel(builder, paywallOfferingProviderProvider.get(), analyticsManagerProvider.get(), purchaseLoggerProvider.get());
  }

  public static PaywallScreenBuilder_ProvidesPaywallViewModelFactory create(
      PaywallScreenBuilder builder,
      Provider<PaywallOfferingProvider> paywallOfferingProviderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PurchaseLogger> purchaseLoggerProvider) {
    return new PaywallScreenBuilder_ProvidesPaywallViewModelFactory(builder, paywallOfferingProviderProvider, analyticsManagerProvider, purchaseLoggerProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies. The ViewModel goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ViewModel providesPaywallViewModel(PaywallScreenBuilder instance,
      PaywallOfferingProvider paywallOfferingProvider, AnalyticsManager analyticsManager,
      PurchaseLogger purchaseLogger) {
    ViewModel viewModel = instance.providesPaywallViewModel(paywallOfferingProvider, analyticsManager, purchaseLogger);
    // checkNotNullFromProvides throws when the builder returned null, so a null ViewModel never
    // reaches the caller.
    Preconditions.checkNotNullFromProvides(viewModel);
    return viewModel;
  }
}
