/*
 * Supplies a UserPreference made by the UserRepositoryBuilder module from a SharedPreferences.
 * Each get() asks the stored provider for the SharedPreferences and calls the static
 * providesUserPreference, which runs the module method and refuses a null result. The factory
 * keeps only the module and the provider, never a built preference.
 */
package com.ixtafen.weeronline.data;

import dagger.internal.Preconditions;

import android.content.SharedPreferences;

import com.ixtafen.weeronline.data.persistence.UserPreference;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class UserRepositoryBuilder_ProvidesUserPreferenceFactory implements Factory<UserPreference> {
  public final UserRepositoryBuilder module;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserRepositoryBuilder_ProvidesUserPreferenceFactory(UserRepositoryBuilder module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserPreference get() {
    return providesUserPreference(module, sharedPreferencesProvider.get());
  }

  public static UserRepositoryBuilder_ProvidesUserPreferenceFactory create(
      UserRepositoryBuilder module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserRepositoryBuilder_ProvidesUserPreferenceFactory(module, sharedPreferencesProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws NullPointerException, so callers
   * never receive null from this method.
   */
  public static UserPreference providesUserPreference(UserRepositoryBuilder instance,
      SharedPreferences sharedPreferences) {
    UserPreference userPreference = instance.providesUserPreference(sharedPreferences);
    // checkNotNullFromProvides runs on the module result before it is returned.
    Preconditions.checkNotNullFromProvides(userPreference);
    return userPreference;
  }
}
