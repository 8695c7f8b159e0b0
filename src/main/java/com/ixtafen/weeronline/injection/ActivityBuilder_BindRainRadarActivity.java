/*
 * Holds the Dagger subcomponent type that injects RainRadarActivity and the abstract builder that
 * creates it; the outer class cannot be instantiated from elsewhere.
 */
package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.details._legacy.rainradar.RainRadarActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindRainRadarActivity {
  private ActivityBuilder_BindRainRadarActivity() {
  }

  public interface RainRadarActivitySubcomponent extends AndroidInjector<RainRadarActivity> {
    abstract class Builder extends AndroidInjector.Builder<RainRadarActivity> {}
  }
}
