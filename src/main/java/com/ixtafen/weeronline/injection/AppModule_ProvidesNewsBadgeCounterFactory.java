/*
 * Builds the news badge count helper from a UserRepository that arrives through a Provider. get()
 * resolves the repository, then the static providesNewsBadgeCounter asks AppModule for the helper
 * and rejects null. Nothing is cached, so each get() repeats both steps.
 */
package com.ixtafen.weeronline.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.data.repository.UserRepository;
import com.ixtafen.weeronline.screen.main.news.NewsBadgeCountHelper;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class AppModule_ProvidesNewsBadgeCounterFactory implements Factory<NewsBadgeCountHelper> {
  public final AppModule appModule;

  public final Provider<UserRepository> userRepositoryProvider;

  public AppModule_ProvidesNewsBadgeCounterFactory(
      AppModule appModule,
      Provider<UserRepository> userRepositoryProvider) {
    this.appModule = appModule;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NewsBadgeCountHelper get() {
    // The repository is fetched before the helper is built, so a failure in that Provider stops
    // the call first.
    return providesNewsBadgeCounter(appModule, userRepositoryProvider.get());
  }

  public static AppModule_ProvidesNewsBadgeCounterFactory create(AppModule appModule,
      Provider<UserRepository> userRepositoryProvider) {
    return new AppModule_ProvidesNewsBadgeCounterFactory(appModule, userRepositoryProvider);
  }

  public static NewsBadgeCountHelper providesNewsBadgeCounter(AppModule instance,
      UserRepository userRepository) {
    NewsBadgeCountHelper helper = instance.providesNewsBadgeCounter(userRepository);
    // Throws on a null helper.
    Preconditions.checkNotNullFromProvides(helper);
    return helper;
  }
}
