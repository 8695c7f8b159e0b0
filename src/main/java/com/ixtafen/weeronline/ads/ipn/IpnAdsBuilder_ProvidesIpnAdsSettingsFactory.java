/*
 * Supplies IpnAdsSettings objects. Each get() calls the module's no-argument
 * providesIpnAdsSettings through the static helper, which passes a non-null result through
 * unchanged, and nothing is kept between calls.
 */
package com.ixtafen.weeronline.ads.ipn;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.ui.ads.ipn.IpnAdsSettings;

import dagger.internal.Factory;

public final class IpnAdsBuilder_ProvidesIpnAdsSettingsFactory implements Factory<IpnAdsSettings> {
  public final IpnAdsBuilder module;

  public IpnAdsBuilder_ProvidesIpnAdsSettingsFactory(IpnAdsBuilder module) {
    this.module = module;
  }

  @Override
  public IpnAdsSettings get() {
    return providesIpnAdsSettings(module);
  }

  public static IpnAdsBuilder_ProvidesIpnAdsSettingsFactory create(IpnAdsBuilder module) {
    return new IpnAdsBuilder_ProvidesIpnAdsSettingsFactory(module);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
   * returning it.
   */
  public static IpnAdsSettings providesIpnAdsSettings(IpnAdsBuilder instance) {
    IpnAdsSettings ipnAdsSettings = instance.providesIpnAdsSettings();
    // The result goes through Preconditions.checkNotNullFromProvides and is returned unchanged.
    Preconditions.checkNotNullFromProvides(ipnAdsSettings);
    return ipnAdsSettings;
  }
}
