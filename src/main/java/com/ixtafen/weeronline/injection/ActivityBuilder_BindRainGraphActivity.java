/*
 * Declares the Dagger subcomponent that injects RainGraphActivity, with the abstract builder used
 * to create it; the private constructor keeps the holder uninstantiable.
 */
package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.details.raingraph.RainGraphActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindRainGraphActivity {
  private ActivityBuilder_BindRainGraphActivity() {
  }

  public interface RainGraphActivitySubcomponent extends AndroidInjector<RainGraphActivity> {
    abstract class Builder extends AndroidInjector.Builder<RainGraphActivity> {}
  }
}
