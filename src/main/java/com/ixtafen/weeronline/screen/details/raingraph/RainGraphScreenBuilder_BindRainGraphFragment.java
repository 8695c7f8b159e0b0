/*
 * Declares the dagger.android subcomponent for RainGraphFragment, which injects an instance, and
 * its Factory, which creates one for a given instance.
 */
package com.ixtafen.weeronline.screen.details.raingraph;

import dagger.android.AndroidInjector;

public abstract class RainGraphScreenBuilder_BindRainGraphFragment {
  public interface RainGraphFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
