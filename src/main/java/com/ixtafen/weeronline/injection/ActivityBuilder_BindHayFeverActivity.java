/*
 * Declares the Dagger subcomponent that injects HayFeverActivity, with the abstract builder used
 * to create it; the private constructor keeps the holder uninstantiable.
 */
package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.details.health.hayfever.HayFeverActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindHayFeverActivity {
  private ActivityBuilder_BindHayFeverActivity() {
  }

  public interface HayFeverActivitySubcomponent extends AndroidInjector<HayFeverActivity> {
    abstract class Builder extends AndroidInjector.Builder<HayFeverActivity> {}
  }
}
