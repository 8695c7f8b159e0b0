/*
 * Dagger factory for the News view model. It holds one provider per constructor dependency and
 * resolves them only when get() is called, then hands the seven values to the module's provide
 * method. The result is returned as a plain ViewModel, and a null from the module throws instead
 * of being returned.
 */
package com.ixtafen.weeronline.screen.main.news;

import androidx.lifecycle.ViewModel;
import com.ixtafen.weeronline.data.LocaleProvider;
import com.ixtafen.weeronline.data.repository.NewsRepository;
import com.ixtafen.weeronline.iap.IAPStatus;
import com.ixtafen.weeronline.screen.main.news.navigation.NewsNavigationUseCase;
import com.ixtafen.weeronline.ui.screens.news.NewsSelectedTagProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dalvatia.network.analytics.AnalyticsManager;

/** Dagger factory for NewsModule.providesNewsViewModel; every get() builds a new view model. */
public final class NewsModule_ProvidesNewsViewModelFactory implements Factory<ViewModel> {
  private final NewsModule module;
  /**
   * The fields hold providers, not values, so each dependency is fetched anew on every get() and
   * not when this factory is built.
   */
  private final Provider<NewsRepository> newsRepositoryProvider;
  private final Provider<IAPStatus> iapStatusProvider;
  private final Provider<NewsBadgeCountHelper> newsBadgeCountHelperProvider;
  private final Provider<NewsSelectedTagProvider> newsSelectedTagProvider;
  private final Provider<NewsNavigationUseCase> newsNavigationUseCaseProvider;
  private final Provider<LocaleProvider> localeProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public NewsModule_ProvidesNewsViewModelFactory(NewsModule module, Provider<NewsRepository> newsRepositoryProvider,
      Provider<IAPStatus> iapStatusProvider, Provider<NewsBadgeCountHelper> newsBadgeCountHelperProvider,
      Provider<NewsSelectedTagProvider> newsSelectedTagProvider, Provider<NewsNavigationUseCase> newsNavigationUseCaseProvider,
      Provider<LocaleProvider> localeProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.iapStatusProvider = iapStatusProvider;
    this.newsBadgeCountHelperProvider = newsBadgeCountHelperProvider;
    this.newsSelectedTagProvider = newsSelectedTagProvider;
    this.newsNavigationUseCaseProvider = newsNavigationUseCaseProvider;
    this.localeProvider = localeProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ViewModel get() {
    // The arguments must stay in the module method's parameter order: repository, purchase status,
    // badge helper, tag provider, navigation, locale, analytics.
    return Preconditions.checkNotNullFromProvides(module.providesNewsViewModel(newsRepositoryProvider.get(),
        iapStatusProvider.get(), newsBadgeCountHelperProvider.get(), newsSelectedTagProvider.get(),
        newsNavigationUseCaseProvider.get(), localeProvider.get(), analyticsManagerProvider.get()));
  }

  /**
   * The static create is an alternative to the constructor and takes the same arguments in the
   * same order.
   */
  public static NewsModule_ProvidesNewsViewModelFactory create(NewsModule module, Provider<NewsRepository> newsRepositoryProvider,
      Provider<IAPStatus> iapStatusProvider, Provider<NewsBadgeCountHelper> newsBadgeCountHelperProvider,
      Provider<NewsSelectedTagProvider> newsSelectedTagProvider, Provider<NewsNavigationUseCase> newsNavigationUseCaseProvider,
      Provider<LocaleProvider> localeProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new NewsModule_ProvidesNewsViewModelFactory(module, newsRepositoryProvider, iapStatusProvider,
        newsBadgeCountHelperProvider, newsSelectedTagProvider, newsNavigationUseCaseProvider, localeProvider,
        analyticsManagerProvider);
  }
}
