/*
 * Declares the Dagger subcomponent that injects NextHourActivity, with the abstract builder used
 * to create it; the private constructor keeps the holder uninstantiable.
 */
package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.details._legacy.nexthour.NextHourActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindNextHourActivity {
  private ActivityBuilder_BindNextHourActivity() {
  }

  public interface NextHourActivitySubcomponent extends AndroidInjector<NextHourActivity> {
    abstract class Builder extends AndroidInjector.Builder<NextHourActivity> {}
  }
}
