/*
 * Declares the SubscriptionPushActivity subcomponent with a nested Factory; inject and create take
 * a plain Object, so no type is enforced.
 */
package com.ixtafen.weeronline.injection;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindSubscriptionPushActivity {
  public interface SubscriptionPushActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
