package com.ixtafen.weeronline.data;

import D.D_2;

import android.content.SharedPreferences;

import com.ixtafen.weeronline.data.persistence.UserReviewPreference;

import dagger.internal.Provider;

import nf.b_2;

/**
 * Builds UserReviewPreference by handing the module a SharedPreferences instance.
 */
public final class UserRepositoryBuilder_ProvidesUserReviewPreferenceFactory implements b_2<UserReviewPreference> {
  public final UserRepositoryBuilder module;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserRepositoryBuilder_ProvidesUserReviewPreferenceFactory(UserRepositoryBuilder module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserReviewPreference get() {
    // SharedPreferences is resolved on each call, and this factory keeps no copy of it.
    return providesUserReviewPreference(module, sharedPreferencesProvider.get());
  }

  public static UserRepositoryBuilder_ProvidesUserReviewPreferenceFactory create(
      UserRepositoryBuilder module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserRepositoryBuilder_ProvidesUserReviewPreferenceFactory(module, sharedPreferencesProvider);
  }

  public static UserReviewPreference providesUserReviewPreference(UserRepositoryBuilder instance,
      SharedPreferences sharedPreferences) {
    UserReviewPreference userReviewPreference = instance.providesUserReviewPreference(sharedPreferences);
    // D_2.r runs on the module result, and then the same reference is returned.
    D_2.r(userReviewPreference);
    return userReviewPreference;
  }
}
