/*
 * Dagger factory that builds a NewsNavigationUseCase: get() takes a Navigation from its provider
 * and passes it to the module's provide method. A null result from the module makes get() throw
 * instead of returning it.
 */
package com.ixtafen.weeronline.screen.main.news;

import com.ixtafen.weeronline.navigation.Navigation;
import com.ixtafen.weeronline.screen.main.news.navigation.NewsNavigationUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/** Dagger factory for NewsModule.provideNewsNavigationUseCase. */
public final class NewsModule_ProvideNewsNavigationUseCaseFactory implements Factory<NewsNavigationUseCase> {
  private final NewsModule module;
  private final Provider<Navigation> navigationProvider;

  public NewsModule_ProvideNewsNavigationUseCaseFactory(NewsModule module, Provider<Navigation> navigationProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public NewsNavigationUseCase get() {
    // The provider and the module method are called again on each get(), so no instance is cached
    // here.
    return Preconditions.checkNotNullFromProvides(module.provideNewsNavigationUseCase(navigationProvider.get()));
  }

  public static NewsModule_ProvideNewsNavigationUseCaseFactory create(NewsModule module, Provider<Navigation> navigationProvider) {
    return new NewsModule_ProvideNewsNavigationUseCaseFactory(module, navigationProvider);
  }
}
