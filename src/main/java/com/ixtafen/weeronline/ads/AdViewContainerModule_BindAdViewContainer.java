/*
 * Declares the subcomponent and factory types through which AndroidInjector injects
 * AdViewContainer instances. It contains no logic.
 */
package com.ixtafen.weeronline.ads;

import dagger.android.AndroidInjector;

public abstract class AdViewContainerModule_BindAdViewContainer {
  public interface AdViewContainerSubcomponent extends AndroidInjector<AdViewContainer> {
    interface Factory extends AndroidInjector.Factory<AdViewContainer> {}
  }
}
