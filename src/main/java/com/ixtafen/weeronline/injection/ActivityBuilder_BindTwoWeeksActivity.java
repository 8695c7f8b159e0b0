/*
 * Declares the Dagger subcomponent that injects TwoWeeksActivity, with the abstract builder used
 * to create it; the private constructor keeps the holder uninstantiable.
 */
package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.details._legacy.twoweeks.TwoWeeksActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindTwoWeeksActivity {
  private ActivityBuilder_BindTwoWeeksActivity() {
  }

  public interface TwoWeeksActivitySubcomponent extends AndroidInjector<TwoWeeksActivity> {
    abstract class Builder extends AndroidInjector.Builder<TwoWeeksActivity> {}
  }
}
