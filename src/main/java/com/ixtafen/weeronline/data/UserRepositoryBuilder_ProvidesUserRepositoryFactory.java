/*
 * Supplies a UserRepository by gathering a Context and three preference objects (a UserPreference,
 * a UserReviewPreference and a SubscriptionPreference) from stored providers and handing them to
 * the UserRepositoryBuilder module. get() resolves all four and calls the static
 * providesUserRepository, which invokes the module and lets through only a non-null repository.
 * Nothing is cached here, so every get() builds through the module again.
 */
package com.ixtafen.weeronline.data;

import dagger.internal.Preconditions;

import android.content.Context;

import com.ixtafen.weeronline.data.persistence.SubscriptionPreference;
import com.ixtafen.weeronline.data.persistence.UserPreference;
import com.ixtafen.weeronline.data.persistence.UserReviewPreference;
import com.ixtafen.weeronline.data.repository.UserRepository;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class UserRepositoryBuilder_ProvidesUserRepositoryFactory implements Factory<UserRepository> {
  public final UserRepositoryBuilder module;

  public final Provider<Context> contextProvider;

  public final Provider<UserPreference> userPreferenceProvider;

  public final Provider<UserReviewPreference> userReviewPreferenceProvider;

  public final Provider<SubscriptionPreference> subscriptionPreferenceProvider;

  /**
   * The constructor only stores the module and the providers, and none of the providers is called
   * until get().
   */
  public UserRepositoryBuilder_ProvidesUserRepositoryFactory(UserRepositoryBuilder module,
      Provider<Context> contextProvider, Provider<UserPreference> userPreferenceProvider,
      Provider<UserReviewPreference> userReviewPreferenceProvider,
      Provider<SubscriptionPreference> subscriptionPreferenceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.userReviewPreferenceProvider = userReviewPreferenceProvider;
    this.subscriptionPreferenceProvider = subscriptionPreferenceProvider;
  }

  @Override
  public UserRepository get() {
    // The providers are asked left to right, from the context first to the subscription preference
    // last. An exception from any of them stops the call before the module runs.
    return providesUserRepository(module, contextProvider.get(), userPreferenceProvider.get(), userReviewPreferenceProvider.get(), subscriptionPreferenceProvider.get());
  }

  public static UserRepositoryBuilder_ProvidesUserRepositoryFactory create(
      UserRepositoryBuilder module, Provider<Context> contextProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<UserReviewPreference> userReviewPreferenceProvider,
      Provider<SubscriptionPreference> subscriptionPreferenceProvider) {
    return new UserRepositoryBuilder_ProvidesUserRepositoryFactory(module, contextProvider, userPreferenceProvider, userReviewPreferenceProvider, subscriptionPreferenceProvider);
  }

  /**
   * The method can be called without a factory object when the four values are already at hand. If
   * the module returns null, checkNotNullFromProvides throws NullPointerException.
   */
  public static UserRepository providesUserRepository(UserRepositoryBuilder instance,
      Context context, UserPreference userPreference,
      UserReviewPreference userReviewPreference, SubscriptionPreference subscriptionPreference) {
    UserRepository userRepository = instance.providesUserRepository(context, userPreference, userReviewPreference, subscriptionPreference);
    // The result goes through checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(userRepository);
    return userRepository;
  }
}
