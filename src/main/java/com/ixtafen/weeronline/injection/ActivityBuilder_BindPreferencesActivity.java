/*
 * Holds the Dagger subcomponent type that injects PreferencesActivity and the abstract builder
 * that creates it; the outer class cannot be instantiated from elsewhere.
 */
package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.main.menu.preferences.PreferencesActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindPreferencesActivity {
  private ActivityBuilder_BindPreferencesActivity() {
  }

  public interface PreferencesActivitySubcomponent extends AndroidInjector<PreferencesActivity> {
    abstract class Builder extends AndroidInjector.Builder<PreferencesActivity> {}
  }
}
