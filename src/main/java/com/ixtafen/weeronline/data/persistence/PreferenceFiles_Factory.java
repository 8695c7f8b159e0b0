/*
 * Supplies PreferenceFiles objects for dependency injection by pulling a Context and a
 * SharedPreferences from two providers and passing them to the constructor. create only stores the
 * providers. get resolves both providers on every call, so each call to get builds a new
 * PreferenceFiles from whatever they return at that moment.
 */
package com.ixtafen.weeronline.data.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class PreferenceFiles_Factory implements Factory<PreferenceFiles> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferenceFiles_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PreferenceFiles get() {
    // The context provider is resolved before the shared-preferences provider, matching the
    // constructor's parameter order.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static PreferenceFiles_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreferenceFiles_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static PreferenceFiles newInstance(Context context,
      SharedPreferences sharedPreferences) {
    return new PreferenceFiles(context, sharedPreferences);
  }
}
