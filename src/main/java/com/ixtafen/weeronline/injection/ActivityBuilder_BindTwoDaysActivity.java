/*
 * Holds the Dagger subcomponent type that injects TwoDaysActivity and the abstract builder that
 * creates it; the outer class cannot be instantiated.
 */
package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.details.twodays.TwoDaysActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindTwoDaysActivity {
  private ActivityBuilder_BindTwoDaysActivity() {
  }

  public interface TwoDaysActivitySubcomponent extends AndroidInjector<TwoDaysActivity> {
    abstract class Builder extends AndroidInjector.Builder<TwoDaysActivity> {}
  }
}
