/*
 * Builds RegisterDeviceGenerator objects from one runtime token and two injected services. get
 * takes the token from its caller, fetches the app-info provider and IAP status from providers,
 * and passes all three to newInstance. RegisterDeviceGenerator_Factory_Impl exposes this through
 * the generator's Factory interface.
 */
package com.ixtafen.weeronline.pushnotif;

import com.ixtafen.weeronline.domain.AppInfoProvider;
import com.ixtafen.weeronline.iap.IAPStatus;

import dagger.internal.Provider;

public final class RegisterDeviceGenerator_Factory {
  public final Provider<AppInfoProvider> appInfoProviderProvider;

  public final Provider<IAPStatus> iapStatusProvider;

  public RegisterDeviceGenerator_Factory(Provider<AppInfoProvider> appInfoProviderProvider,
      Provider<IAPStatus> iapStatusProvider) {
    this.appInfoProviderProvider = appInfoProviderProvider;
    this.iapStatusProvider = iapStatusProvider;
  }

  public RegisterDeviceGenerator get(String token) {
    // The token goes last, after the two injected values, matching the constructor's order.
    return newInstance(appInfoProviderProvider.get(), iapStatusProvider.get(), token);
  }

  public static RegisterDeviceGenerator_Factory create(
      Provider<AppInfoProvider> appInfoProviderProvider, Provider<IAPStatus> iapStatusProvider) {
    return new RegisterDeviceGenerator_Factory(appInfoProviderProvider, iapStatusProvider);
  }

  public static RegisterDeviceGenerator newInstance(AppInfoProvider appInfoProvider,
      IAPStatus iapStatus, String token) {
    return new RegisterDeviceGenerator(appInfoProvider, iapStatus, token);
  }
}
