/*
 * Declares the RheumaFragment subcomponent and its Factory as raw AndroidInjector interfaces whose
 * methods accept any Object.
 */
package com.ixtafen.weeronline.injection;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindRheumaFragment {
  public interface RheumaFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
