/*
 * Declares a raw-typed Dagger Android subcomponent whose nested Factory's create takes an instance
 * and returns an AndroidInjector for it.
 */
package com.ixtafen.weeronline.screen.details.sun;

import dagger.android.AndroidInjector;

public abstract class SunScreenBuilder_BindSunGraph7dFragment {
  public interface Sun7dFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
