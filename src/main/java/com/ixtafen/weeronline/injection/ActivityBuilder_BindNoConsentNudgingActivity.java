/*
 * Declares a raw-typed injector subcomponent, and the factory that creates it, for injecting a
 * single object.
 */
package com.ixtafen.weeronline.injection;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindNoConsentNudgingActivity {
  public interface NoConsentNudgingActivitySubcomponent
      extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
