/*
 * Declares the SunFragment subcomponent and its Factory, both raw AndroidInjector types that
 * accept any Object instance.
 */
package com.ixtafen.weeronline.injection;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindSunGraphFragment {
  public interface SunFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
