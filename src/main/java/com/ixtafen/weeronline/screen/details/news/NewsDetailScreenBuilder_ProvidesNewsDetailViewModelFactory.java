/*
 * Builds the news detail ViewModel for Dagger from five dependencies: the news repository, the
 * IAPStatus, the selected-tag provider, the navigation use case and the analytics manager. get()
 * resolves each provider when it is called and forwards the values in that order, with the stored
 * NewsDetailScreenBuilder, to providesNewsDetailViewModel. The builder's result is checked for
 * null before it is returned, so a null ViewModel throws here.
 */
package com.ixtafen.weeronline.screen.details.news;

import dagger.internal.Preconditions;

import androidx.lifecycle.ViewModel;

import com.ixtafen.weeronline.data.repository.NewsRepository;
import com.ixtafen.weeronline.iap.IAPStatus;
import com.ixtafen.weeronline.screen.details.news.navigation.NewsDetailNavigationUseCase;
import com.ixtafen.weeronline.ui.screens.news.NewsSelectedTagProvider;

import dagger.internal.Provider;

import dalvatia.network.analytics.AnalyticsManager;

import dagger.internal.Factory;

public final class NewsDetailScreenBuilder_ProvidesNewsDetailViewModelFactory implements Factory<ViewModel> {
  public final NewsDetailScreenBuilder screenBuilder;

  public final Provider<NewsRepository> newsRepositoryProvider;

  public final Provider<IAPStatus> iapStatusProvider;

  /**
   * Despite its name, this field is a Provider that wraps a NewsSelectedTagProvider. get() unwraps
   * that one level and passes the NewsSelectedTagProvider on.
   */
  public final Provider<NewsSelectedTagProvider> newsSelectedTagProvider;

  public final Provider<NewsDetailNavigationUseCase> navigationUseCaseProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public NewsDetailScreenBuilder_ProvidesNewsDetailViewModelFactory(
      NewsDetailScreenBuilder screenBuilder, Provider<NewsRepository> newsRepositoryProvider,
      Provider<IAPStatus> iapStatusProvider,
      Provider<NewsSelectedTagProvider> newsSelectedTagProvider,
      Provider<NewsDetailNavigationUseCase> navigationUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.screenBuilder = screenBuilder;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.iapStatusProvider = iapStatusProvider;
    this.newsSelectedTagProvider = newsSelectedTagProvider;
    this.navigationUseCaseProvider = navigationUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ViewModel get() {
    // Argument order must match providesNewsDetailViewModel's parameters. All five types differ,
    // so a mismatch fails to compile instead of passing a wrong value.
    return providesNewsDetailViewModel(screenBuilder, newsRepositoryProvider.get(), iapStatusProvider.get(), newsSelectedTagProvider.get(), navigationUseCaseProvider.get(), analyticsManagerProvider.get());
  }

  public static NewsDetailScreenBuilder_ProvidesNewsDetailViewModelFactory create(
      NewsDetailScreenBuilder screenBuilder, Provider<NewsRepository> newsRepositoryProvider,
      Provider<IAPStatus> iapStatusProvider,
      Provider<NewsSelectedTagProvider> newsSelectedTagProvider,
      Provider<NewsDetailNavigationUseCase> navigationUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new NewsDetailScreenBuilder_ProvidesNewsDetailViewModelFactory(screenBuilder, newsRepositoryProvider, iapStatusProvider, newsSelectedTagProvider, navigationUseCaseProvider, analyticsManagerProvider);
  }

  /**
   * Static so a component holding concrete values can call it without providers.
   * checkNotNullFromProvides throws NullPointerException when the builder returns null.
   */
  public static ViewModel providesNewsDetailViewModel(NewsDetailScreenBuilder instance,
      NewsRepository newsRepository, IAPStatus iapStatus,
      NewsSelectedTagProvider newsSelectedTagProvider,
      NewsDetailNavigationUseCase navigationUseCase, AnalyticsManager analyticsManager) {
    ViewModel viewModel = instance.providesNewsDetailViewModel(newsRepository, iapStatus, newsSelectedTagProvider, navigationUseCase, analyticsManager);
    Preconditions.checkNotNullFromProvides(viewModel);
    return viewModel;
  }
}
