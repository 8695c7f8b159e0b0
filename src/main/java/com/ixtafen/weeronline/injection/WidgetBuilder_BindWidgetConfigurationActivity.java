/*
 * Declares an AndroidInjector subcomponent and its nested AndroidInjector.Factory, which creates
 * the injector for one given instance.
 */
package com.ixtafen.weeronline.injection;

import dagger.android.AndroidInjector;

public abstract class WidgetBuilder_BindWidgetConfigurationActivity {
  public interface WidgetConfigurationActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
