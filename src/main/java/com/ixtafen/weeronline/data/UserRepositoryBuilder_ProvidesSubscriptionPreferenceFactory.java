package com.ixtafen.weeronline.data;

import D.D_2;

import android.content.SharedPreferences;

import com.ixtafen.weeronline.data.persistence.SubscriptionPreference;

import dagger.internal.Provider;

import nf.b_2;

/**
 * Builds SubscriptionPreference by handing the module a SharedPreferences instance.
 */
public final class UserRepositoryBuilder_ProvidesSubscriptionPreferenceFactory implements b_2<SubscriptionPreference> {
  public final UserRepositoryBuilder module;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserRepositoryBuilder_ProvidesSubscriptionPreferenceFactory(UserRepositoryBuilder module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SubscriptionPreference get() {
    // SharedPreferences is resolved on each call, and which store backs it depends on that
    // provider's binding.
    return providesSubscriptionPreference(module, sharedPreferencesProvider.get());
  }

  public static UserRepositoryBuilder_ProvidesSubscriptionPreferenceFactory create(
      UserRepositoryBuilder module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserRepositoryBuilder_ProvidesSubscriptionPreferenceFactory(module, sharedPreferencesProvider);
  }

  public static SubscriptionPreference providesSubscriptionPreference(UserRepositoryBuilder instance,
      SharedPreferences sharedPreferences) {
    SubscriptionPreference subscriptionPreference = instance.providesSubscriptionPreference(sharedPreferences);
    // D_2.r runs on the module result, and then the same reference is returned.
    D_2.r(subscriptionPreference);
    return subscriptionPreference;
  }
}
