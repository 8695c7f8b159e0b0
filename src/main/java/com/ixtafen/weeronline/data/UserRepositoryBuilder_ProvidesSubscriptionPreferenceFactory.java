/*
 * Supplies a SubscriptionPreference that the UserRepositoryBuilder module builds from a
 * SharedPreferences taken from the stored provider. get() resolves the SharedPreferences and
 * passes it, with the module, to the static providesSubscriptionPreference, which calls the module
 * and lets only a non-null result through. Neither the preference nor the SharedPreferences is
 * kept, so each get() runs the module again.
 */
package com.ixtafen.weeronline.data;

import dagger.internal.Preconditions;

import android.content.SharedPreferences;

import com.ixtafen.weeronline.data.persistence.SubscriptionPreference;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class UserRepositoryBuilder_ProvidesSubscriptionPreferenceFactory implements Factory<SubscriptionPreference> {
  public final UserRepositoryBuilder module;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserRepositoryBuilder_ProvidesSubscriptionPreferenceFactory(UserRepositoryBuilder module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SubscriptionPreference get() {
    return providesSubscriptionPreference(module, sharedPreferencesProvider.get());
  }

  public static UserRepositoryBuilder_ProvidesSubscriptionPreferenceFactory create(
      UserRepositoryBuilder module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserRepositoryBuilder_ProvidesSubscriptionPreferenceFactory(module, sharedPreferencesProvider);
  }

  /**
   * The method can be called without a factory object. If the module returns null,
   * checkNotNullFromProvides throws NullPointerException here.
   */
  public static SubscriptionPreference providesSubscriptionPreference(UserRepositoryBuilder instance,
      SharedPreferences sharedPreferences) {
    SubscriptionPreference subscriptionPreference = instance.providesSubscriptionPreference(sharedPreferences);
    // checkNotNullFromProvides runs on the module result, and then the same reference is returned.
    Preconditions.checkNotNullFromProvides(subscriptionPreference);
    return subscriptionPreference;
  }
}
