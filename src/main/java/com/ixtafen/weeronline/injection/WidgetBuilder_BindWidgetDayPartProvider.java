/*
 * Declares an AndroidInjector subcomponent and a nested AndroidInjector.Factory that creates it
 * for one given instance.
 */
package com.ixtafen.weeronline.injection;

import dagger.android.AndroidInjector;

public abstract class WidgetBuilder_BindWidgetDayPartProvider {
  public interface WidgetDayPartProviderSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
