package com.ixtafen.weeronline.iap;

import D.D_2;

import com.ixtafen.weeronline.paywall.PaywallOfferingProvider;

import nf.b_2;

/**
 * Supplies the PaywallOfferingProvider straight from the module, with no other dependencies.
 */
public final class IAPClientBuilder_ProvidesPaywallOfferingProviderFactory implements b_2<PaywallOfferingProvider> {
  public final IAPClientBuilder module;

  public IAPClientBuilder_ProvidesPaywallOfferingProviderFactory(IAPClientBuilder module) {
    this.module = module;
  }

  @Override
  public PaywallOfferingProvider get() {
    // Each get() calls the module again; any single-instance guarantee must come from the
    // binding's scope.
    return providesPaywallOfferingProvider(module);
  }

  public static IAPClientBuilder_ProvidesPaywallOfferingProviderFactory create(
      IAPClientBuilder module) {
    return new IAPClientBuilder_ProvidesPaywallOfferingProviderFactory(module);
  }

  public static PaywallOfferingProvider providesPaywallOfferingProvider(IAPClientBuilder instance) {
    PaywallOfferingProvider provider = instance.providesPaywallOfferingProvider();
    D_2.r(provider);
    return provider;
  }
}
