/*
 * Supplies IpnAdTargeting objects for injection. get() takes an AdParameters from the stored
 * provider and passes it, with the stored IpnAdsBuilder module, to the static
 * providesIpnAdTargeting, which calls the module method and rejects a null result. Nothing is
 * cached, so every get() asks the provider again and calls the module again.
 */
package com.ixtafen.weeronline.ads.ipn;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.ads.AdParameters;
import com.ixtafen.weeronline.ui.ads.ipn.IpnAdTargeting;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class IpnAdsBuilder_ProvidesIpnAdTargetingFactory implements Factory<IpnAdTargeting> {
  public final IpnAdsBuilder module;

  public final Provider<AdParameters> adParametersProvider;

  public IpnAdsBuilder_ProvidesIpnAdTargetingFactory(IpnAdsBuilder module,
      Provider<AdParameters> adParametersProvider) {
    this.module = module;
    this.adParametersProvider = adParametersProvider;
  }

  @Override
  public IpnAdTargeting get() {
    return providesIpnAdTargeting(module, adParametersProvider.get());
  }

  public static IpnAdsBuilder_ProvidesIpnAdTargetingFactory create(IpnAdsBuilder module,
      Provider<AdParameters> adParametersProvider) {
    return new IpnAdsBuilder_ProvidesIpnAdTargetingFactory(module, adParametersProvider);
  }

  /**
   * The method is static so a caller can invoke the module without a factory object. If the module
   * returns null, checkNotNullFromProvides throws NullPointerException.
   */
  public static IpnAdTargeting providesIpnAdTargeting(IpnAdsBuilder instance,
      AdParameters adParameters) {
    IpnAdTargeting ipnAdTargeting = instance.providesIpnAdTargeting(adParameters);
    // The module's result goes through Preconditions.checkNotNullFromProvides, and then the same reference is returned.
    Preconditions.checkNotNullFromProvides(ipnAdTargeting);
    return ipnAdTargeting;
  }
}
