/*
 * Supplies a Boolean flag that the UserRepositoryBuilder module computes from a UserRepository
 * taken from the stored provider. get() resolves the repository and calls the static
 * providesCachedPlusEnabled. Its primitive result is autoboxed into the Boolean that
 * Factory<Boolean> requires, and the flag is recomputed on every call.
 */
package com.ixtafen.weeronline.data;

import com.ixtafen.weeronline.data.repository.UserRepository;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class UserRepositoryBuilder_ProvidesCachedPlusEnabledFactory implements Factory<Boolean> {
  public final UserRepositoryBuilder module;

  public final Provider<UserRepository> userRepositoryProvider;

  public UserRepositoryBuilder_ProvidesCachedPlusEnabledFactory(UserRepositoryBuilder module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public Boolean get() {
    // Autoboxing goes through Boolean.valueOf, so the result is always the shared Boolean.TRUE or
    // Boolean.FALSE instance.
    return providesCachedPlusEnabled(module, userRepositoryProvider.get());
  }

  public static UserRepositoryBuilder_ProvidesCachedPlusEnabledFactory create(
      UserRepositoryBuilder module, Provider<UserRepository> userRepositoryProvider) {
    return new UserRepositoryBuilder_ProvidesCachedPlusEnabledFactory(module, userRepositoryProvider);
  }

  /**
   * Returns a primitive, so unlike the other module methods here its result gets no checkNotNullFromProvides call.
   */
  public static boolean providesCachedPlusEnabled(UserRepositoryBuilder instance,
      UserRepository userRepository) {
    return instance.providesCachedPlusEnabled(userRepository);
  }
}
