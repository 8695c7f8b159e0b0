/*
 * Supplies a PaywallOfferingProvider for Dagger from the module alone; get() delegates to the
 * static providesPaywallOfferingProvider, which calls the module and refuses a null result.
 */
package com.ixtafen.weeronline.iap;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.paywall.PaywallOfferingProvider;

import dagger.internal.Factory;

public final class IAPClientBuilder_ProvidesPaywallOfferingProviderFactory implements Factory<PaywallOfferingProvider> {
  public final IAPClientBuilder module;

  public IAPClientBuilder_ProvidesPaywallOfferingProviderFactory(IAPClientBuilder module) {
    this.module = module;
  }

  @Override
  public PaywallOfferingProvider get() {
    return providesPaywallOfferingProvider(module);
  }

  public static IAPClientBuilder_ProvidesPaywallOfferingProviderFactory create(
      IAPClientBuilder module) {
    return new IAPClientBuilder_ProvidesPaywallOfferingProviderFactory(module);
  }

  public static PaywallOfferingProvider providesPaywallOfferingProvider(IAPClientBuilder instance) {
    PaywallOfferingProvider provider = instance.providesPaywallOfferingProvider();
    // A NullPointerException here means the module's providesPaywallOfferingProvider returned
    // null.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
