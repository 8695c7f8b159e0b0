/*
 * Turns DataModule's shared preferences method into a Dagger Factory; create() captures the module
 * and every get() asks it again, while the component's DoubleCheck wrapper keeps the first result.
 */
package com.ixtafen.weeronline.data.injection;

import dagger.internal.Preconditions;

import android.content.SharedPreferences;

import dagger.internal.Factory;

public final class DataModule_ProvidesSharedPreferenceFactory implements Factory<SharedPreferences> {
  public final DataModule module;

  public DataModule_ProvidesSharedPreferenceFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    // No other binding is needed, so this factory holds only the module.
    return providesSharedPreference(module);
  }

  public static DataModule_ProvidesSharedPreferenceFactory create(DataModule module) {
    return new DataModule_ProvidesSharedPreferenceFactory(module);
  }

  /**
   * Each call invokes the module method and checks the result with Preconditions.checkNotNullFromProvides.
   */
  public static SharedPreferences providesSharedPreference(DataModule instance) {
    SharedPreferences preferences = instance.providesSharedPreference();
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
