/*
 * Dagger module for the news screen. It puts NewsViewModel into a multibound map of view models
 * keyed by its class, and it supplies the navigation use case and locale provider that the view
 * model needs.
 */
package com.ixtafen.weeronline.screen.main.news

import androidx.lifecycle.ViewModel
import com.ixtafen.weeronline.data.LocaleProvider
import com.ixtafen.weeronline.data.repository.NewsRepository
import com.ixtafen.weeronline.iap.IAPStatus
import com.ixtafen.weeronline.injection.ViewModelKey
import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.screen.main.news.navigation.NewsNavigationUseCase
import com.ixtafen.weeronline.ui.screens.news.NewsSelectedTagProvider
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dalvatia.network.analytics.AnalyticsManager

@Module
class NewsModule {

    /**
     * A new NewsViewModel is built each time this map entry is requested. Its LocaleProvider and
     * NewsNavigationUseCase come from the providers below.
     */
    @Provides
    @IntoMap
    @ViewModelKey(NewsViewModel::class)
    fun providesNewsViewModel(
        newsRepository: NewsRepository,
        iapStatus: IAPStatus,
        newsBadgeCountHelper: NewsBadgeCountHelper,
        newsSelectedTagProvider: NewsSelectedTagProvider,
        newsNavigationUseCase: NewsNavigationUseCase,
        localeProvider: LocaleProvider,
        analyticsManager: AnalyticsManager
    ): ViewModel {
        return NewsViewModel(
            newsRepository,
            iapStatus,
            newsBadgeCountHelper,
            newsSelectedTagProvider,
            newsNavigationUseCase,
            localeProvider,
            analyticsManager
        )
    }

    @Provides
    fun provideNewsNavigationUseCase(navigation: Navigation): NewsNavigationUseCase {
        return NewsNavigationUseCase(navigation)
    }

    /**
     * The provider is unscoped, so each injection gets a new DefaultLocaleProvider, which holds no
     * state.
     */
    @Provides
    fun providesLocaleProvider(): LocaleProvider = DefaultLocaleProvider()
}
