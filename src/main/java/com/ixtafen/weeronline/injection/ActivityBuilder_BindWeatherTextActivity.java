/*
 * Declares the Dagger subcomponent that injects members into WeatherTextActivity, with the
 * abstract builder Dagger uses to create it; the holder class cannot be instantiated.
 */
package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.details._legacy.weathertext.WeatherTextActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindWeatherTextActivity {
  private ActivityBuilder_BindWeatherTextActivity() {
  }

  public interface WeatherTextActivitySubcomponent extends AndroidInjector<WeatherTextActivity> {
    abstract class Builder extends AndroidInjector.Builder<WeatherTextActivity> {}
  }
}
