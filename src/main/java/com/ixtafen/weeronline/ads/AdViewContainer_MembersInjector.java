/*
 * Injects AdViewContainer with a single value, its AdParameters, taken from a provider stored at
 * construction.
 */
package com.ixtafen.weeronline.ads;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AdViewContainer_MembersInjector implements MembersInjector<AdViewContainer> {
  public final Provider<AdParameters> adParametersProvider;

  public AdViewContainer_MembersInjector(Provider<AdParameters> adParametersProvider) {
    this.adParametersProvider = adParametersProvider;
  }

  public static MembersInjector<AdViewContainer> create(
      Provider<AdParameters> adParametersProvider) {
    return new AdViewContainer_MembersInjector(adParametersProvider);
  }

  @Override
  public void injectMembers(AdViewContainer instance) {
    injectAdParameters(instance, adParametersProvider.get());
  }

  /**
   * Writes the field directly, so AdViewContainer.adParameters must be visible within this
   * package.
   */
  public static void injectAdParameters(AdViewContainer instance, AdParameters adParameters) {
    instance.adParameters = adParameters;
  }
}
