/*
 * Declares a raw-typed Dagger Android subcomponent: its nested Factory's create takes an instance
 * and returns the AndroidInjector whose inject fills that instance.
 */
package com.ixtafen.weeronline.screen.details.sun;

import dagger.android.AndroidInjector;

public abstract class SunScreenBuilder_BindSunGraph24HFragment {
  public interface SunGraph24hFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
