package com.ixtafen.weeronline.ads.ipn;

import D.D_2;

import com.ixtafen.weeronline.ui.ads.ipn.IpnAdsSettings;

import nf.b_2;

/**
 * Supplies IpnAdsSettings from the held module, which alone decides whether calls share an
 * instance.
 */
public final class IpnAdsBuilder_ProvidesIpnAdsSettingsFactory implements b_2<IpnAdsSettings> {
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

  public static IpnAdsSettings providesIpnAdsSettings(IpnAdsBuilder instance) {
    IpnAdsSettings ipnAdsSettings = instance.providesIpnAdsSettings();
    // The result goes through D_2.r and is returned unchanged.
    D_2.r(ipnAdsSettings);
    return ipnAdsSettings;
  }
}
