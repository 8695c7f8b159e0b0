/*
 * Supplies a UserActionPreference that the UserRepositoryBuilder module creates from a
 * SharedPreferences. get() pulls the SharedPreferences from the stored provider and hands it to
 * the static providesUserActionPreference, which calls the module and passes on only a non-null
 * result. No result is stored, so every get() goes back to the provider and the module.
 */
package com.ixtafen.weeronline.data;

import dagger.internal.Preconditions;

import android.content.SharedPreferences;

import com.ixtafen.weeronline.data.persistence.UserActionPreference;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class UserRepositoryBuilder_ProvidesUserActionPreferenceFactory implements Factory<UserActionPreference> {
  public final UserRepositoryBuilder module;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserRepositoryBuilder_ProvidesUserActionPreferenceFactory(UserRepositoryBuilder module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserActionPreference get() {
    return providesUserActionPreference(module, sharedPreferencesProvider.get());
  }

  public static UserRepositoryBuilder_ProvidesUserActionPreferenceFactory create(
      UserRepositoryBuilder module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserRepositoryBuilder_ProvidesUserActionPreferenceFactory(module, sharedPreferencesProvider);
  }

  /**
   * Callers that already hold a SharedPreferences can use this without a factory. If the module
   * returns null, checkNotNullFromProvides throws NullPointerException.
   */
  public static UserActionPreference providesUserActionPreference(UserRepositoryBuilder instance,
      SharedPreferences sharedPreferences) {
    UserActionPreference userActionPreference = instance.providesUserActionPreference(sharedPreferences);
    // checkNotNullFromProvides runs on the module result, and then the same reference is returned.
    Preconditions.checkNotNullFromProvides(userActionPreference);
    return userActionPreference;
  }
}
