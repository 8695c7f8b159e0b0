/*
 * Fills the userRepository field of a WolFirebaseMessagingService that already exists, drawing the
 * value from userRepositoryProvider. injectMembers must be called on the instance before anything
 * reads userRepository; until then the field holds whatever it had before.
 */
package com.ixtafen.weeronline.pushnotif;

import com.ixtafen.weeronline.data.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WolFirebaseMessagingService_MembersInjector implements MembersInjector<WolFirebaseMessagingService> {
  public final Provider<UserRepository> userRepositoryProvider;

  public WolFirebaseMessagingService_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<WolFirebaseMessagingService> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new WolFirebaseMessagingService_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(WolFirebaseMessagingService instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Static so a caller that already holds a repository can set the field without a provider. It
   * overwrites any earlier value.
   */
  public static void injectUserRepository(WolFirebaseMessagingService instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
