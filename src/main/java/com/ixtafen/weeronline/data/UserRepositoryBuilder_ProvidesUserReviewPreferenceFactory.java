/*
 * Supplies a UserReviewPreference that the UserRepositoryBuilder module builds from a
 * SharedPreferences. get() takes the SharedPreferences from the stored provider and passes it,
 * with the module, to the static providesUserReviewPreference, which calls the module and returns
 * the result only if it is non-null. Nothing is stored between calls, so each get() runs the
 * provider and the module again.
 */
package com.ixtafen.weeronline.data;

import dagger.internal.Preconditions;

import android.content.SharedPreferences;

import com.ixtafen.weeronline.data.persistence.UserReviewPreference;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class UserRepositoryBuilder_ProvidesUserReviewPreferenceFactory implements Factory<UserReviewPreference> {
  public final UserRepositoryBuilder module;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserRepositoryBuilder_ProvidesUserReviewPreferenceFactory(UserRepositoryBuilder module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserReviewPreference get() {
    return providesUserReviewPreference(module, sharedPreferencesProvider.get());
  }

  public static UserRepositoryBuilder_ProvidesUserReviewPreferenceFactory create(
      UserRepositoryBuilder module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserRepositoryBuilder_ProvidesUserReviewPreferenceFactory(module, sharedPreferencesProvider);
  }

  /**
   * Callers that already have a SharedPreferences can use this directly. If the module returns
   * null, checkNotNullFromProvides throws NullPointerException.
   */
  public static UserReviewPreference providesUserReviewPreference(UserRepositoryBuilder instance,
      SharedPreferences sharedPreferences) {
    UserReviewPreference userReviewPreference = instance.providesUserReviewPreference(sharedPreferences);
    // checkNotNullFromProvides runs on the module result, and then the same reference is returned.
    Preconditions.checkNotNullFromProvides(userReviewPreference);
    return userReviewPreference;
  }
}
