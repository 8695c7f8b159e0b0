/*
 * Holds the Dagger subcomponent type that injects ActivitiesActivity and its abstract builder; the
 * private constructor keeps the outer class from being instantiated elsewhere.
 */
package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.details.activities.ActivitiesActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindActivitiesActivity {
  private ActivityBuilder_BindActivitiesActivity() {
  }

  public interface ActivitiesActivitySubcomponent extends AndroidInjector<ActivitiesActivity> {
    abstract class Builder extends AndroidInjector.Builder<ActivitiesActivity> {}
  }
}
