/*
 * Declares the Dagger subcomponent that injects members into WintersportActivity, with the
 * abstract builder Dagger uses to create it; the holder class cannot be instantiated.
 */
package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.details._legacy.wintersport.WintersportActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindWintersportActivity {
  private ActivityBuilder_BindWintersportActivity() {
  }

  public interface WintersportActivitySubcomponent extends AndroidInjector<WintersportActivity> {
    abstract class Builder extends AndroidInjector.Builder<WintersportActivity> {}
  }
}
