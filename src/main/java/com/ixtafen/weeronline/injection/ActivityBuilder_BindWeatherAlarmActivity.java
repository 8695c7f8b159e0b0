/*
 * Holds the Dagger subcomponent type that injects WeatherAlarmActivity and the abstract builder
 * that creates it; the outer class cannot be instantiated from elsewhere.
 */
package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.details.WeatherAlarmActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindWeatherAlarmActivity {
  private ActivityBuilder_BindWeatherAlarmActivity() {
  }

  public interface WeatherAlarmActivitySubcomponent extends AndroidInjector<WeatherAlarmActivity> {
    abstract class Builder extends AndroidInjector.Builder<WeatherAlarmActivity> {}
  }
}
