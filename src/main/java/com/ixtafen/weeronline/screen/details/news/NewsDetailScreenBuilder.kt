/*
 * Dagger module with two providers: the navigation use case, wrapping Navigation, and the news
 * detail view model. Dagger satisfies the view model's navigationUseCase parameter through the
 * first provider. The view model's constructor takes its arguments in a different order than the
 * provider method lists them.
 */
package com.ixtafen.weeronline.screen.details.news

import androidx.lifecycle.ViewModel
import com.ixtafen.weeronline.data.repository.NewsRepository
import com.ixtafen.weeronline.iap.IAPStatus
import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.screen.details.news.navigation.NewsDetailNavigationUseCase
import com.ixtafen.weeronline.ui.screens.news.NewsSelectedTagProvider
import dagger.Module
import dagger.Provides
import dalvatia.network.analytics.AnalyticsManager

/** Dagger module of the news detail screen (installed by ActivityBuilder.bindNewsDetailFragment). */
@Module
class NewsDetailScreenBuilder {

    /**
     * Unscoped, so Dagger builds a new use case for each injection that asks for one.
     */
    @Provides
    fun provideNewsNavigationUseCase(navigation: Navigation): NewsDetailNavigationUseCase =
        NewsDetailNavigationUseCase(navigation)

    /** Typed ViewModel so it fits the screen's view model factory map under NewsDetailViewModel. */
    @Provides
    fun providesNewsDetailViewModel(
        newsRepository: NewsRepository,
        iapStatus: IAPStatus,
        newsSelectedTagProvider: NewsSelectedTagProvider,
        navigationUseCase: NewsDetailNavigationUseCase,
        analyticsManager: AnalyticsManager,
    ): ViewModel = NewsDetailViewModel(newsRepository, navigationUseCase, newsSelectedTagProvider, iapStatus, analyticsManager)
}
