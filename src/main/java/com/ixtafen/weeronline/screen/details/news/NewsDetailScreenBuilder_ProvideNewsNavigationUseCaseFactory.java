/*
 * Supplies NewsDetailNavigationUseCase for Dagger. It asks the stored NewsDetailScreenBuilder to
 * build the use case from a Navigation taken from navigationProvider when get() is called. The
 * builder's result is checked with checkNotNullFromProvides, so a null use case throws here
 * instead of reaching code that depends on it.
 */
package com.ixtafen.weeronline.screen.details.news;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.navigation.Navigation;
import com.ixtafen.weeronline.screen.details.news.navigation.NewsDetailNavigationUseCase;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class NewsDetailScreenBuilder_ProvideNewsNavigationUseCaseFactory implements Factory<NewsDetailNavigationUseCase> {
  public final NewsDetailScreenBuilder screenBuilder;

  public final Provider<Navigation> navigationProvider;

  public NewsDetailScreenBuilder_ProvideNewsNavigationUseCaseFactory(
      NewsDetailScreenBuilder screenBuilder, Provider<Navigation> navigationProvider) {
    this.screenBuilder = screenBuilder;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public NewsDetailNavigationUseCase get() {
    // navigationProvider.get() runs on every call, so this factory adds no caching of its own.
    return provideNewsNavigationUseCase(screenBuilder, navigationProvider.get());
  }

  public static NewsDetailScreenBuilder_ProvideNewsNavigationUseCaseFactory create(
      NewsDetailScreenBuilder screenBuilder, Provider<Navigation> navigationProvider) {
    return new NewsDetailScreenBuilder_ProvideNewsNavigationUseCaseFactory(screenBuilder, navigationProvider);
  }

  public static NewsDetailNavigationUseCase provideNewsNavigationUseCase(
      NewsDetailScreenBuilder instance, Navigation navigation) {
    NewsDetailNavigationUseCase navigationUseCase = instance.provideNewsNavigationUseCase(navigation);
    Preconditions.checkNotNullFromProvides(navigationUseCase);
    return navigationUseCase;
  }
}
